package app.core;

/**
 * A wrapper whose string form is the string form of its value.
 */
public abstract class ValueHolder {
	/**
	 * Gets the value.
	 *
	 * @return the value
	 */
	public abstract Object getValue();

	/** {@inheritDoc} */
	@Override
	public String toString() {
		// getValue must not return null, since calling toString on null throws.
		return getValue().toString();
	}
}
