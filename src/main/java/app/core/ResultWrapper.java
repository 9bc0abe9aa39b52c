/*
 * A final BaseResult subclass that only passes its task executor to the superclass.
 */
package app.core;

public final class ResultWrapper extends BaseResult {
    /**
     * Constructor.
     */
    public ResultWrapper(TaskExecutor executor) {
        super(executor);
    }
}
