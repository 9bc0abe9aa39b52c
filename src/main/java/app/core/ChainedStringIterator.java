package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The Class ChainedStringIterator.
 * 
 */
public final class ChainedStringIterator implements Iterator<StringItem> {

	/** The first. */
	public final Iterator<Integer> first;

	/** The second. */
	public final Iterator<String> second;

	/** {@inheritDoc} */
	@Override
	public final boolean hasNext() {
		return first.hasNext() || second.hasNext();
	}

	/** {@inheritDoc} */
	@Override
	public final StringItem next() {
		// Every Integer item comes first, turned into its string form. String items follow only
		// after the first iterator is exhausted.
		if (first.hasNext()) {
			return new StringItem(first.next().toString());
		}

		if (second.hasNext()) {
			return new StringItem(second.next());
		}

		// Reached only when both iterators are exhausted, which is the case where hasNext returns
		// false.
		throw new NoSuchElementException();
	}

	/**
	 * Instantiates a new chained iterator.
	 *
	 * @param owner the owner
	 * @param first the first
	 * @param second the second
	 */
	public ChainedStringIterator(final StringItemSource owner, final Iterator<Integer> first,
			final Iterator<String> second) {
		this.first = first;
		this.second = second;
	}
}
