/*
 * Chains an asynchronous transform onto an input future. When run, it waits for the input's value,
 * passes it to the transform function, and completes itself with the outcome of the future that
 * the function returns. A successful cancel is forwarded to both the input future and the result
 * future. The interrupt flag from that cancel goes through a one-slot queue, so a result future
 * published after the cancel is still cancelled with the same choice. The blocking get methods
 * wait on the input, then on a latch that run opens in its finally block, then on the result
 * future, and only then read this future's own state.
 */
package app.core;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class AsyncTransformFuture<I, O>
   extends BaseFuture<O>
   implements Runnable {
   /**
    * Holds the mayInterruptIfRunning flag queued by a successful cancel. run takes it only when it
    * finds this future already cancelled after publishing the result future.
    */
   public final BlockingQueue<Boolean> interruptQueue = new LinkedBlockingQueue<>(1);
   /**
    * Opened in run's finally block, so both get methods stay blocked until run has set an outcome,
    * attached the result listener, or returned early.
    */
   public final CountDownLatch doneLatch = new CountDownLatch(1);
   public AsyncTransform<? super I, ? extends O> transformFunction;
   public CallbackFuture<? extends I> inputFuture;
   /**
    * Volatile because run writes it while cancel and get read it from other threads. It is set
    * back to null once the result has been copied over or cancelled.
    */
   public volatile CallbackFuture<? extends O> resultFuture;

   public AsyncTransformFuture(AsyncTransform<? super I, ? extends O> function, CallbackFuture<? extends I> future) {
      this.transformFunction = ArgumentChecks.checkNotNull(function);
      this.inputFuture = ArgumentChecks.checkNotNull(future);
   }

   @Override
   public boolean cancel(boolean mayInterruptIfRunning) {
      // Only the call that actually moves this future to cancelled forwards the cancellation. Any
      // later call returns false and touches nothing.
      if (super.cancel(mayInterruptIfRunning)) {
         // The flag is queued before resultFuture is read. Either this call sees the result future
         // that run published, or run sees isCancelled true and takes this flag to cancel it.
         this.putUninterruptibly(this.interruptQueue, mayInterruptIfRunning);
         this.cancelFuture(this.inputFuture, mayInterruptIfRunning);
         this.cancelFuture(this.resultFuture, mayInterruptIfRunning);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Tolerates null, because resultFuture is null before the transform runs and after it settles,
    * and inputFuture is null after run ends.
    */
   public final void cancelFuture(Future<?> future, boolean mayInterruptIfRunning) {
      if (future != null) {
         future.cancel(mayInterruptIfRunning);
      }

   }

   @Override
   public O get()
      throws InterruptedException, ExecutionException {
      if (!this.isDone()) {
         Future pending = this.inputFuture;
         if (pending != null) {
            // A failure or cancellation of the input is thrown from here directly, before this
            // future's own state is consulted.
            pending.get();
         }

         this.doneLatch.await();
         pending = this.resultFuture;
         if (pending != null) {
            pending.get();
         }
      }

      return super.get();
   }

   @Override
   public O get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
      if (!this.isDone()) {
         // Working in nanoseconds lets elapsed time be subtracted from the budget. For example, 2
         // seconds becomes 2,000,000,000 ns, and if the input takes 0.5 s then 1.5e9 ns remain for
         // the latch.
         TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
         if (unit != nanoseconds) {
            timeout = nanoseconds.convert(timeout, unit);
            unit = nanoseconds;
         }

         Future pending = this.inputFuture;
         long start;
         if (pending != null) {
            start = System.nanoTime();
            pending.get(timeout, unit);
            // The Math.max keeps a negative clock difference from enlarging the remaining budget.
            timeout -= Math.max(0L, System.nanoTime() - start);
         }

         start = System.nanoTime();
         if (this.doneLatch.await(timeout, unit)) {
            timeout -= Math.max(0L, System.nanoTime() - start);
            pending = this.resultFuture;
            if (pending != null) {
               pending.get(timeout, unit);
            }
         } else {
            throw new TimeoutException();
         }
      }

      // Uses whatever budget is left, which may already be zero or negative.
      return super.get(timeout, unit);
   }

   /**
    * Retries put after every interrupt and remembers it. The thread's interrupt status is restored
    * before returning or rethrowing, so the caller's interrupt is not lost.
    */
   public final <E> void putUninterruptibly(BlockingQueue<E> queue, E element) {
      boolean interrupted = false;

      while(true) {
         try {
            queue.put(element);
         } catch (InterruptedException e) {
            interrupted = true;
            continue;
         } catch (Throwable e) {
            if (interrupted) {
               Thread.currentThread().interrupt();
            }

            throw e;
         }

         if (interrupted) {
            Thread.currentThread().interrupt();
         }

         return;
      }
   }

   /**
    * Blocks until an element is present, with the same interrupt handling as putUninterruptibly.
    */
   public final <E> E takeUninterruptibly(BlockingQueue<E> queue) {
      boolean interrupted = false;

      while(true) {
         E element;
         try {
            element = queue.take();
         } catch (InterruptedException e) {
            interrupted = true;
            continue;
         } catch (Throwable e) {
            if (interrupted) {
               Thread.currentThread().interrupt();
            }

            throw e;
         }

         if (interrupted) {
            Thread.currentThread().interrupt();
         }

         return element;
      }
   }

   @Override
   public void run() {
      try {
         Object input;
         try {
            // A cancelled input cancels this future without interrupting. A failed input passes
            // its unwrapped cause on as this future's failure.
            input = FutureHelpers.getUninterruptibly(this.inputFuture);
         } catch (CancellationException e) {
            this.cancel(false);
            return;
         } catch (ExecutionException e) {
            this.setException(e.getCause());
            return;
         }

         // Unchecked cast; any exception or error thrown by apply is caught by the outer handlers
         // below.
         final CallbackFuture<? extends O> result = this.transformFunction.apply((I)input);
         this.resultFuture = result;
         // Rechecked after publishing resultFuture. If cancel won the race without seeing the new
         // future, the future is cancelled here using the queued flag.
         if (this.isCancelled()) {
            result.cancel(this.takeUninterruptibly(this.interruptQueue));
            this.resultFuture = null;
            return;
         } else {
            class ResultListener implements Runnable {
               @Override
               public void run() {
                  try {
                     // Copies the result future's value, cancellation or failure cause into this
                     // future, then clears resultFuture in every case.
                     AsyncTransformFuture.this.set(FutureHelpers.getUninterruptibly(result));
                  } catch (CancellationException e) {
                     AsyncTransformFuture.this.cancel(false);
                  } catch (ExecutionException e) {
                     AsyncTransformFuture.this.setException(e.getCause());
                  } finally {
                     AsyncTransformFuture.this.resultFuture = null;
                  }

               }
            }

            result.addListener(new ResultListener(), ExecutorProvider.defaultExecutor());
            return;
         }
      } catch (UndeclaredThrowableException e) {
         // Reports the wrapped cause rather than the wrapper.
         this.setException(e.getCause());
         return;
      } catch (Exception e) {
         this.setException(e);
         return;
      } catch (Error e) {
         this.setException(e);
         return;
      } finally {
         // Drops the function and input once run ends. Counting down last means waiting get calls
         // resume only after these fields are cleared.
         this.transformFunction = null;
         this.inputFuture = null;
         this.doneLatch.countDown();
      }

   }
}
