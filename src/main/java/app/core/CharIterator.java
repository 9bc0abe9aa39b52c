package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over the indices of a value's text, returning each index wrapped in a new {@link StringValue}.
 */
public final class CharIterator implements Iterator<Object> {

	public int index;
	public final StringValue source;

	/**
	 * Public constructor.
	 *
	 * @param seq The value whose indices are iterated.
	 */
	public CharIterator(final StringValue seq) {
		source = seq;
		index = 0;
	}

	@Override
	public final boolean hasNext() {
		return index < StringValue.textOf(source).length();
	}

	@Override
	public final Object next() {
		if (index >= StringValue.textOf(source).length()) {
			throw new NoSuchElementException();
		}
		// For text "abc" this yields "0", "1", "2". The length is reread on each call, so it
		// follows changes to the source text.
		return new StringValue(String.valueOf(index++));
	}
}
