/*
 * Computes a SHA-1 fingerprint of an installed package's signing certificate. getSignatureSha1
 * looks the package up through zu0 with the signatures flag, then digests the only signature's
 * bytes with a digest obtained from getDigest.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignatureHasher {
    /**
     * SHA-1 digest of the package's signature, or null unless it has exactly one.
     */
    public static byte[] getSignatureSha1(Context context, String packageName) throws
            PackageManager.NameNotFoundException {
        final PackageInfo packageInfo = zu0.a(context)
                .e(packageName, PackageManager.GET_SIGNATURES);
        // Zero or several signatures give null instead of a digest. A successful result is 20
        // bytes, the SHA-1 length.
        if (packageInfo.signatures != null && packageInfo.signatures.length == 1) {
            final MessageDigest sha1 = getDigest("SHA1");
            if (sha1 != null) {
                return sha1.digest(packageInfo.signatures[0].toByteArray());
            }
        }
        return null;
    }

    public static MessageDigest getDigest(String algorithm) {
        // Two attempts; returns null if no instance could be obtained
        for (int i = 0; i < 2; ++i) {
            // A NoSuchAlgorithmException is swallowed, so the loop tries once more and then falls
            // through to null.
            try {
                final MessageDigest digest = MessageDigest.getInstance(algorithm);
                if (digest != null) {
                    return digest;
                }
            } catch (NoSuchAlgorithmException ignored) {
            }
        }
        return null;
    }
}
