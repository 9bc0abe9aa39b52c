/*
 * A ResultObserver whose onSubscribe receives a TimedCancelable subscription.
 */
package app.core;

public interface ReactiveSubscriber<T> extends ResultObserver<T> {

  @Override
  void onSubscribe(TimedCancelable s);
}
