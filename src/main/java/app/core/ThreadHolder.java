/*
 * Wraps one Thread and returns it from the overridden getThread of Delayed.
 */
package app.core;

public final class ThreadHolder extends Delayed {

  public final Thread thread;

  public ThreadHolder(Thread thread) {
    super();
    this.thread = thread;
  }

  @Override
  public Thread getThread() {
    return thread;
  }

}
