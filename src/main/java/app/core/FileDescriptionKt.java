/*
 * Builds a message from the file, then an optional " -> other" and an optional ": reason"; for
 * example a.txt, b.txt and "exists" give "a.txt -> b.txt: exists". describe only delegates.
 */
package app.core;

import java.io.File;

public final class FileDescriptionKt {
	public static final String buildDescription(File file, File other, String reason) {
		String sb;
		StringBuilder builder = new StringBuilder(file.toString());
		if (other != null) {
			builder.append(" -> " + other);
		}
		if (reason != null) {
			builder.append(": " + reason);
		}
		sb = builder.toString();
		uw4.d(sb, "sb.toString()");
		return sb;
	}

	public static final String describe(File file, File other, String reason) {
		return buildDescription(file, other, reason);
	}
}
