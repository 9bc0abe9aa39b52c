/*
 * Renders the tiles of one TileCanvasViewGroup on two worker threads and passes the results to the
 * view on the main thread. execute wraps each tile in a TileRenderTask, records it in a
 * synchronized set and queues it. The handler receives a finished task's message, removes the task
 * from the set and, by the message code, calls onTileRendered or onTileRenderError. cancelAll and
 * shutdown stop the work still pending.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jalralio.tileview.tiles.TileCanvasViewGroup;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Renders the tiles of one TileCanvasViewGroup on worker threads (one TileRenderTask a tile) and
 * hands each result back to the view on the main thread.
 */
public class TileExecutor {

    /**
     * Held weakly, so pending render work does not keep the view in memory.
     */
    public final WeakReference<TileCanvasViewGroup> viewRef;
    public final Handler handler;
    public final ExecutorService executor;
    public final Set<TileRenderTask> tasks = Collections.synchronizedSet(new HashSet<>());

    public TileExecutor(TileCanvasViewGroup view) {
        this.viewRef = new WeakReference<>(view);
        // Core and maximum size are both 2 with an unbounded queue: at most two tiles render at
        // once, and the rest wait in the order they were queued.
        this.executor = new ThreadPoolExecutor(2, 2, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                TileRenderTask task = (TileRenderTask) msg.obj;
                // The task is removed before the view is checked, so the set empties even after
                // the view is gone.
                tasks.remove(task);
                TileCanvasViewGroup target = viewRef.get();
                Tile tile = task.getTile();
                if (target == null || tile == null) {
                    return;
                }
                // A message with any other code only removes the task.
                if (msg.what == RenderResult.Status2.COMPLETE.getMessageCode()) {
                    target.onTileRendered(tile);
                } else if (msg.what == RenderResult.Status2.ERROR.getMessageCode()) {
                    target.onTileRenderError(tile, task.getError());
                }
            }
        };
    }

    public TileCanvasViewGroup getTileCanvasViewGroup() {
        return viewRef.get();
    }

    public Handler getHandler() {
        return handler;
    }

    public void execute(Tile tile) {
        TileRenderTask task = new TileRenderTask();
        task.setTile(tile);
        task.setExecutor(this);
        // The task is recorded before it is queued, so the handler's removal cannot come first and
        // leave a stale entry behind.
        tasks.add(task);
        executor.execute(task);
    }

    public void remove(TileRenderTask task) {
        tasks.remove(task);
    }

    /** Cancels every task not finished yet; their tiles are not posted. */
    public void cancelAll() {
        TileRenderTask[] pending;
        // A synchronized set must be locked by hand while it is copied; the tasks are cancelled
        // outside the lock.
        synchronized (tasks) {
            pending = tasks.toArray(new TileRenderTask[0]);
        }
        for (TileRenderTask task : pending) {
            task.cancel(true);
        }
    }

    public boolean isIdle() {
        return tasks.isEmpty();
    }

    public void shutdown() {
        cancelAll();
        // After the tracked tasks are cancelled, shutdownNow interrupts running workers and drops
        // the work still queued.
        executor.shutdownNow();
    }
}
