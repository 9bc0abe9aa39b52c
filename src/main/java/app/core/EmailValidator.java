package app.core;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bravibex.zalrato.R;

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

    /**
     * Shows the text in the view with its help part (the link the user taps) in the accent colour.
     * A help part missing from the text leaves the text plain.
     */
    public static void setHelpText(String text, String help, TextView view) {
        SpannableString spannable = new SpannableString(text);
        int start = text.indexOf(help);
        if (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(view.getContext(), R.color.primary_tint)),
                    start, start + help.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannable);
    }
}
