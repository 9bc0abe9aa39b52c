/*
 * Gives mutual exclusion across processes by taking an exclusive lock on a named file in the app's
 * files directory. acquire opens the file, blocks until the lock is granted and returns a holder.
 * If any step fails, it logs and returns null. release gives the lock up and closes the channel.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

public class CrossProcessLock {

    /**
     * Returns null rather than throwing. OverlappingFileLockException arises when this same
     * process already holds a lock on that file, so a second acquire from the process fails
     * instead of waiting.
     */
    public static CrossProcessLock acquire(Context context, String name) {
        RandomAccessFile raf = null;
        FileChannel channel = null;
        FileLock lock = null;

        try {
            File f = new File(context.getFilesDir(), name);
            raf = new RandomAccessFile(f, "rw");
            channel = raf.getChannel();
            lock = channel.lock();
            return new CrossProcessLock(channel, lock);

        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException e1) {
                    // ignore
                }
            }

            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e1) {
                    // ignore
                }
            }
        }

        return null;
    }

    public final FileChannel channel;
    public final FileLock lock;

    public CrossProcessLock(FileChannel channel, FileLock lock) {
        this.channel = channel;
        this.lock = lock;
    }

    public void release() {
        try {
            // The lock is released before the channel that owns it is closed; an IOException from
            // either is only logged.
            lock.release();
            channel.close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }
}
