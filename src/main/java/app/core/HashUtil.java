package app.core;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The author password hash that the project's author records carry: SHA-256 of the password
 * followed by the app's salt, in lower-case hex. The first argument of digest is the caller's
 * length hint and does not change the result.
 */
public final class HashUtil {

    private HashUtil() {
    }

    public static byte[] digest(int lengthHint, String text) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
    }

    public static StringBuilder toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex;
    }
}
