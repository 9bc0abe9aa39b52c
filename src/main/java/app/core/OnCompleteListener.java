/*
 * Callback that receives the finished Task2 once it completes, typed by its result.
 */
package app.core;

public interface OnCompleteListener<TResult> {

    void onComplete(Task2<TResult> task);

}
