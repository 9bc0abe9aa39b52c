package app.core;

import android.util.Patterns;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * E-mail addresses as the account screens take them: well formed, and encoded for a query.
 */
public final class EmailValidator {

    private EmailValidator() {
    }

    public static boolean isValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static String encode(String email) {
        try {
            return URLEncoder.encode(email.trim(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
