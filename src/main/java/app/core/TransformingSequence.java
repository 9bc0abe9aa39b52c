/*
 * Lazily maps an IterableSource through a ResultFunction, so nothing runs until iteration begins.
 * Each call to iterator() starts a new pass over the source. Each next() pulls one item from that
 * pass and applies the transformer to it. The iterators are read-only.
 */
package app.core;

import java.util.Iterator;

/**
 * A sequence which returns the results of applying the given [transformer] function to the values
 * in the given [sequence].
 * The operation is _intermediate_ and _stateless_.
 */
public final class TransformingSequence<T, R> implements IterableSource<R> {
    public final IterableSource<T> source;
    public final ResultFunction<T, R> transformer;

    public TransformingSequence(IterableSource<? extends T> sequence, ResultFunction<? super T, ? extends R> transformer) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        // Unchecked casts store the wildcard-typed arguments under the plain type parameters.
        source = (IterableSource<T>) sequence;
        this.transformer = (ResultFunction<T, R>) transformer;
    }

    public static final IterableSource getSource(TransformingSequence sequence) {
        return sequence.source;
    }

    public static final ResultFunction getTransformer(TransformingSequence sequence) {
        return sequence.transformer;
    }

    @Override
    public Iterator<R> iterator() {
        final class TransformingIterator implements Iterator<R>, ReadOnlyMarker {
            private final Iterator<T> sourceIterator;

            @Override
            public boolean hasNext() {
                return sourceIterator.hasNext();
            }

            @Override
            public R next() {
                // Applies the transformer on every call, so results are not cached.
                return (R) TransformingSequence.getTransformer(TransformingSequence.this).apply(sourceIterator.next());
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            {
                // The instance initializer takes the source iterator when the iterator object is
                // built, so each iterator walks its own pass.
                this.sourceIterator = (Iterator)TransformingSequence.getSource(TransformingSequence.this).iterator();
            }
        }

        return (Iterator)(new TransformingIterator());
    }
}
