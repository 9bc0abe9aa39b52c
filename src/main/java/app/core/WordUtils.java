/*
 * Capitalizes words and extracts initials from strings. Word boundaries are whitespace, or any
 * char in a given delimiter array.
 */
package app.core;

@Deprecated
public class WordUtils {
	public static String capitalize(String str) {
		return capitalizeDelimited(str, null);
	}

	public static String capitalizeDelimited(String str, char... delimiters) {
		// A null delimiter array becomes -1, meaning whitespace splits words; an empty array gives
		// 0 and returns the string unchanged.
		int delimWordtLength = delimiters == null ? -1 : delimiters.length;
		if (StringUtils3.isEmpty(str) || delimWordtLength == 0) {
			return str;
		}
		char[] buffer = str.toCharArray();
		boolean capitalizeNext = true;
		for (int i = 0; i < buffer.length; ++i) {
			char ch = buffer[i];
			if (isDelimiter(ch, delimiters)) {
				capitalizeNext = true;
				continue;
			}
			if (capitalizeNext) {
				// Only the first char after a delimiter is changed and the rest keep their case;
				// for example, "hello wORLD" becomes "Hello WORLD".
				buffer[i] = Character.toTitleCase(ch);
				capitalizeNext = false;
			}
		}
		return new String(buffer);
	}

	public static String initials(String str) {
		return initialsDelimited(str, null);
	}

	public static String initialsDelimited(String str, char... delimiters) {
		if (StringUtils3.isEmpty(str)) {
			return str;
		}
		// An explicit empty delimiter array yields an empty string; unlike capitalizeDelimited, it
		// does not return the input.
		if (delimiters != null && delimiters.length == 0) {
			return "";
		}
		int strLen = str.length();
		// Each initial except the last must be followed by a delimiter, so a string of n chars has
		// at most n/2+1 initials; for example, "a b c" has length 5 and needs 3 slots.
		char[] buf = new char[(strLen / 2) + 1];
		int count = 0;
		boolean lastWasGap = true;
		for (int i = 0; i < strLen; ++i) {
			char ch = str.charAt(i);
			if (isDelimiter(ch, delimiters)) {
				lastWasGap = true;
				continue;
			}
			if (lastWasGap) {
				buf[(count++)] = ch;
				lastWasGap = false;
			}
		}
		return new String(buf, 0, count);
	}

	public static boolean isDelimiter(char ch, char[] delimiters) {
		// A null array treats any whitespace char as a delimiter.
		if (delimiters == null) {
			return Character.isWhitespace(ch);
		}
		for (char delimiter : delimiters) {
			if (ch == delimiter) {
				return true;
			}
		}
		return false;
	}
}
