/*
 * Exclusive, non-reentrant lock built on AbstractQueuedSynchronizer, where state 0 means free and
 * 1 means held. The lock methods forward to Sync with an acquire count of 1, and AQS queues and
 * parks the waiting threads.
 */
package app.core;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.AbstractQueuedSynchronizer;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public class SimpleLock implements Lock, Serializable {

    public final Sync sync = new Sync();

    public boolean isLocked() {
        return this.sync.isHeldExclusively();
    }

    @Override
    public void lock() {
        this.sync.acquire(1);
    }

    /*可被中断的加锁操作*/
    @Override
    public void lockInterruptibly() throws InterruptedException {
        this.sync.acquireInterruptibly(1);
    }

    /*直接创建并且返回了AQS中的ConditionObject内部类*/
    @Override
    public Condition newCondition() {
        return this.sync.createCondition();
    }

    /*尝试获得锁*/
    @Override
    public boolean tryLock() {
        // Calls tryAcquire directly, so it can take a free lock ahead of threads already queued
        // and never blocks.
        return this.sync.tryAcquire(1);
    }

    @Override
    public void unlock() {
        this.sync.release(1);
    }

    @Override
    public boolean tryLock(long time, TimeUnit unit) throws InterruptedException {
        return this.sync.tryAcquireNanos(1, unit.toNanos(time));
    }

    /*重写AbstractQueuedSynchronizer中的元素*/
    public static class Sync extends AbstractQueuedSynchronizer {

        public Sync() {
        }

        @Override
        public boolean isHeldExclusively() {
            return this.getState() == 1;
        }

        public Condition createCondition() {
            return new AbstractQueuedSynchronizer.ConditionObject();
        }

        @Override
        public boolean tryAcquire(int acquires) {
            // The compare-and-set from 0 to 1 also fails for the thread that already holds the
            // lock, so calling lock twice on one thread blocks it.
            if (this.compareAndSetState(0, 1)) {
                this.setExclusiveOwnerThread(Thread.currentThread());
                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean tryRelease(int releases) {
            // Releasing from the free state throws IllegalMonitorStateException; otherwise the
            // owner is cleared before the state returns to 0, so the free state is published last.
            if (this.getState() == 0) {
                throw new IllegalMonitorStateException();
            } else {
                this.setExclusiveOwnerThread(null);
                this.setState(0);
                return true;
            }
        }
    }
}
