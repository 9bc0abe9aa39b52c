/*
 * Each call builds a new Payload from the source's data as it is at that moment, so later changes
 * to the source show up.
 */
package app.core;

import java.util.concurrent.Callable;

public final class PayloadCallable implements Callable<Payload> {
    public final PayloadSource source;

    @Override
    public final Payload call() {
        PayloadSource current = this.source;
        return new Payload(current.data);
    }

    public PayloadCallable(PayloadSource source) {
        this.source = source;
    }
}
