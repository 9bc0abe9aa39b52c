/*
 * Builds and returns a new mutable set of 45 integer calling codes on every call. Callers can
 * change their copy without affecting any other caller.
 */
package app.core;

import java.util.HashSet;
import java.util.Set;

public class CallingCodes {

	public static Set<Integer> getSpecialCallingCodes() {
		// A capacity of 60 gives a 64-bucket table that only grows past 48 entries at the default
		// 0.75 load factor, so all 45 codes added below fit without a rehash.
		Set<Integer> specialCallingCodes = new HashSet<Integer>(60);

		// Duplicates would be ignored by the set, so adding a code twice leaves the size
		// unchanged.
		specialCallingCodes.add(7);

		specialCallingCodes.add(27);
		specialCallingCodes.add(30);
		specialCallingCodes.add(31);
		specialCallingCodes.add(34);
		specialCallingCodes.add(36);
		specialCallingCodes.add(39);
		specialCallingCodes.add(43);
		specialCallingCodes.add(44);
		specialCallingCodes.add(49);
		specialCallingCodes.add(52);
		specialCallingCodes.add(54);
		specialCallingCodes.add(55);
		specialCallingCodes.add(58);
		specialCallingCodes.add(61);
		specialCallingCodes.add(62);
		specialCallingCodes.add(63);
		specialCallingCodes.add(66);
		specialCallingCodes.add(81);
		specialCallingCodes.add(84);
		specialCallingCodes.add(90);
		specialCallingCodes.add(91);
		specialCallingCodes.add(94);
		specialCallingCodes.add(95);
		specialCallingCodes.add(255);

		specialCallingCodes.add(350);
		specialCallingCodes.add(351);
		specialCallingCodes.add(352);
		specialCallingCodes.add(358);
		specialCallingCodes.add(359);
		specialCallingCodes.add(372);
		specialCallingCodes.add(373);
		specialCallingCodes.add(380);
		specialCallingCodes.add(381);
		specialCallingCodes.add(385);

		specialCallingCodes.add(505);
		specialCallingCodes.add(506);

		specialCallingCodes.add(595);
		specialCallingCodes.add(675);
		specialCallingCodes.add(676);
		specialCallingCodes.add(679);
		specialCallingCodes.add(855);
		specialCallingCodes.add(971);
		specialCallingCodes.add(972);
		specialCallingCodes.add(995);

		return specialCallingCodes;
	}
}
