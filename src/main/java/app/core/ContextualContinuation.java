/*
 * Continuation base that keeps its context and caches the continuation its context's interceptor
 * wraps it in. On the first call, intercepted() looks up ContextInterceptor.KEY and stores the
 * wrapper it gets, or this when there is no interceptor or the interceptor returns null; later
 * calls reuse that value. releaseIntercepted() hands a stored wrapper other than this back to the
 * interceptor, then leaves Placeholders.EMPTY in the cache, which intercepted() returns from then
 * on because it is not null.
 */
package app.core;

import app.core.iu4;
import app.core.uw4;

public abstract class ContextualContinuation extends CoroutineImplBase {
    /**
     * Null until intercepted() fills it; being transient, Java serialization skips it.
     */
    public transient ContextHost<Object> intercepted;
    public final iu4 context;

    public ContextualContinuation(ContextHost<Object> completion, iu4 _context) {
        super(completion);
        this.context = _context;
    }

    public ContextualContinuation(ContextHost<Object> contextHost) {
        this(contextHost, contextHost != null ? contextHost.getContext() : null);
    }

    @Override
    public iu4 getContext() {
        iu4 coroutineContext = this.context;
        uw4.c(coroutineContext);
        return coroutineContext;
    }

    public final ContextHost<Object> intercepted() {
        ContextHost<Object> interceptedBy = this.intercepted;
        if (interceptedBy == null) {
            ContextInterceptor interceptor = getContext().get(ContextInterceptor.KEY);
            if (interceptor != null) {
                interceptedBy = interceptor.interceptContinuation(this);
                if (interceptedBy == null) {
                    interceptedBy = this;
                }
            } else {
                interceptedBy = this;
            }
            this.intercepted = interceptedBy;
        }
        return interceptedBy;
    }

    @Override
    public void releaseIntercepted() {
        ContextHost<Object> contextHost = this.intercepted;
        if (!(contextHost == null || contextHost == this)) {
            iu4.b element = getContext().get(ContextInterceptor.KEY);
            uw4.c(element);
            ((ContextInterceptor) element).releaseInterceptedContinuation(contextHost);
        }
        this.intercepted = Placeholders.EMPTY;
    }
}
