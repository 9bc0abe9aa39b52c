// Stand-in for io.realm.internal.android.JsonUtils (Realm's date parsing for JSON imports): a
// number of milliseconds, "/Date(ms)/", or an ISO 8601 date.
package io.realm.internal.android;

import io.realm.exceptions.RealmException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JsonUtils {

    private static final Pattern JSON_DATE = Pattern.compile("/Date\\((\\d*)(?:[+-]\\d*)?\\)/");

    public static Date stringToDate(String date) {
        if (date == null || date.length() == 0) {
            return null;
        }
        Matcher m = JSON_DATE.matcher(date);
        if (m.find()) {
            return new Date(Long.parseLong(m.group(1)));
        }
        try {
            return new Date(Long.parseLong(date));
        } catch (NumberFormatException ignored) {
            // not a number of milliseconds
        }
        // Only these three layouts are tried here, while Realm's own parser accepts wider ISO 8601
        // input, such as a time without seconds.
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd"}) {
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return f.parse(date);
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        throw new RealmException("Could not parse the date: " + date);
    }
}
