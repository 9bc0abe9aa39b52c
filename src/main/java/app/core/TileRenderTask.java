/*
 * Renders one tile's bitmap on a worker thread and reports the outcome to the executor's Handler.
 * Tile and executor are held weakly, so the task keeps neither alive and each use checks for a
 * cleared reference. run records the current thread, calls renderTile, and posts a message
 * carrying the status code and the task. cancel sets a flag that renderTile checks before and
 * after rendering, interrupts the worker, and removes the task from its executor.
 */
package app.core;

import android.os.Handler;
import android.os.Message;
import android.os.Process;

import com.jalralio.tileview.tiles.TileCanvasViewGroup;

import java.lang.ref.WeakReference;

public class TileRenderTask implements Runnable {
    public WeakReference<Tile> tileRef;

    public WeakReference<TileExecutor> executorRef;
    public volatile Thread workerThread;
    public Throwable error;
    public boolean cancelled = false;
    public boolean completed = false;

    /**
     * Returns true only on the first call; the interrupt needs run to have already recorded a
     * worker thread.
     */
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning && workerThread != null) {
            workerThread.interrupt();
        }
        boolean result = !cancelled;
        cancelled = true;
        WeakReference<TileExecutor> executorRef = this.executorRef;
        if (executorRef != null) {
            TileExecutor executor = executorRef.get();
            if (executor != null) {
                executor.remove(this);
            }
        }
        return result;
    }

    public Throwable getError() {
        return error;
    }

    public Tile getTile() {
        if (tileRef != null) {
            return tileRef.get();
        }
        return null;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean isCompleted() {
        return completed;
    }

    // Renders the tile's bitmap on the current thread; any cancellation, interruption or
    // missing reference yields INCOMPLETE.
    public RenderResult.Status2 renderTile() {

        if (cancelled) {
            return RenderResult.Status2.INCOMPLETE;
        }

        // Lowers the priority of whichever thread runs the task, which under run is the worker.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

        if (workerThread.isInterrupted()) {
            return RenderResult.Status2.INCOMPLETE;
        }

        Tile tile = getTile();
        if (tile == null) {
            return RenderResult.Status2.INCOMPLETE;
        }

        TileExecutor executor = executorRef.get();
        if (executor == null) {
            return RenderResult.Status2.INCOMPLETE;
        }

        TileCanvasViewGroup container = executor.getTileCanvasViewGroup();
        if (container == null) {
            return RenderResult.Status2.INCOMPLETE;
        }

        try {
            // Any Throwable, Errors included, is kept for getError and reported as ERROR; the tile
            // is not destroyed on this path.
            tile.generateBitmap(container.getContext(), container.getBitmapProvider());
        } catch (Throwable e) {
            error = e;
            return RenderResult.Status2.ERROR;
        }

        // Rechecked after generation because cancel or an interrupt can arrive while the bitmap is
        // built; the tile is then destroyed and run posts nothing.
        if (cancelled || tile.getBitmap() == null || workerThread.isInterrupted()) {
            tile.destroy();
            return RenderResult.Status2.INCOMPLETE;
        }

        return RenderResult.Status2.COMPLETE;

    }

    public void setTile(Tile tile) {
        this.tileRef = new WeakReference<>(tile);
    }

    public void setExecutor(TileExecutor executor) {
        this.executorRef = new WeakReference<>(executor);
    }

    @Override
    public void run() {
        workerThread = Thread.currentThread();
        RenderResult.Status2 renderResult = renderTile();

        // INCOMPLETE ends silently, but ERROR still goes on to be posted so the handler can read
        // the error.
        if (renderResult == RenderResult.Status2.INCOMPLETE) {
            return;
        }

        if (renderResult == RenderResult.Status2.COMPLETE) {
            completed = true;
        }

        TileExecutor executor = executorRef.get();

        if (executor == null) {
            return;
        }

        TileCanvasViewGroup container = executor.getTileCanvasViewGroup();
        if (container == null) {
            return;
        }

        Tile tile = getTile();
        if (tile == null) {
            return;
        }

        Handler handler = executor.getHandler();

        if (handler == null) {
            return;
        }

        tile.setTransitionsEnabled(container.getTransitionsEnabled());
        tile.setTransitionDuration(container.getTransitionDuration());

        // The status picks the message code and the task is the message object, so the handler can
        // fetch the tile and any error from it.
        Message msg = handler.obtainMessage(renderResult.getMessageCode(), this);
        msg.sendToTarget();

    }

}
