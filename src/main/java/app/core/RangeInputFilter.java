package app.core;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * The Class RangeInputFilter.
 * 
 */
public class RangeInputFilter implements InputFilter {

	/** The max. */
	public double min, max;

	/**
	 * Instantiates a new range input filter.
	 *
	 * @param min the minimum value
	 * @param max the max
	 */
	public RangeInputFilter(final double min, final double max) {
		this.min = min;
		this.max = max;
	}

	/** {@inheritDoc} */
	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
			int dend) {

		try {
			// The new input replaces the affected part of the existing text. For example, dest "1"
			// and source "5" typed at the end give 15.
			final String inputStr = dest.subSequence(0, dstart).toString()
					+ source.subSequence(start, end).toString()
					+ dest.subSequence(dend, dest.length()).toString();
			final double input = Double.parseDouble(inputStr);

			if (isInRange(min, max, input)) {
				// Returning null keeps the edit as typed, while returning "" drops the new input.
				return null;
			}
		} catch (final NumberFormatException ignored) {
			// Text that cannot be parsed, such as a lone "-", is accepted.
			return null;
		}

		return "";
	}

	/**
	 * Checks if is in range.
	 *
	 * @param a the first limit
	 * @param b the second limit
	 * @param c the check value
	 * @return true, if is in range
	 */
	public final boolean isInRange(final double a, final double b, final double c) {
		// The bounds may come in either order and both ends are inclusive. For example, (10, 1, 1)
		// is true.
		return b > a ? c >= a && c <= b : c >= b && c <= a;
	}
}
