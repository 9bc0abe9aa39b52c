package app.core;

import com.google.common.base.Function;

/**
 * A {@link Function} with an additional {@code transform} method.
 *
 * @param <K> the key type
 * @param <V> the value type
 */
public interface ValueFunction<K, V> extends Function<K, V> {

	/**
	 * Transforms the given input.
	 *
	 * @param order the input
	 * @return the result
	 */
	V transform(K order);
}
