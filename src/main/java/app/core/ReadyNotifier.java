/*
 * Runnable that tells the owner's notifier the component is ready, reading owner.notifier when run
 * rather than when built.
 */
package app.core;

public final class ReadyNotifier implements Runnable {
  public final ComponentHost owner;

  public final void run() {
    this.owner.notifier.notifyReady();
  }

  public ReadyNotifier(ComponentHost owner) {
    this.owner = owner;
  }
}
