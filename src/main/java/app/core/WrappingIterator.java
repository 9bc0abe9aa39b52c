package app.core;

import java.util.Iterator;

/**
 * Wraps each string of the delegate iterator in a {@link StringValue}.
 */
public final class WrappingIterator implements Iterator {
    public final Iterator delegate;

    public WrappingIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        // A non-String element throws ClassCastException. A null element is passed to StringValue
        // as is.
        return new StringValue((String) delegate.next());
    }
}
