package app.core;

import java.util.Iterator;

/**
 * Defines any class that can return an iterator of type T.
 *
 * @param <T> the generic type of the iterator
 */
public interface IterableSource<T> {

	/**
	 * Iterator.
	 *
	 * @return the iterator
	 */
	Iterator<T> iterator();
}
