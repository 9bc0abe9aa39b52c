/*
 * A Gson adapter that reads and writes java.util.Date as JSON strings. Reading tries each
 * configured DateFormat in order, then an ISO parser, and throws JsonSyntaxException only when all
 * of them fail. Writing always uses the first format, the US default date-time style. The factory
 * hands out a new adapter only when the requested raw type is Date.
 */
package app.core;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DateTypeAdapter extends TypeAdapter<Date> {

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
        @Override public <T> TypeAdapter<T> create(Gson realm, TypeToken<T> union) {
            // Returning null for any other type lets Gson move on to other factories.
            return union.getRawType() == Date.class
                    ? (TypeAdapter<T>) new DateTypeAdapter() : null;
        }
    };

    public final List<DateFormat> dateFormats = new ArrayList<DateFormat>();

    public DateTypeAdapter() {
        dateFormats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US));
        // The default-locale format is added only when the default locale differs from US, so the
        // same style is not tried twice.
        if (!Locale.getDefault().equals(Locale.US)) {
            dateFormats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT));
        }
        // On Java 9 or later, a format from FallbackDateFormats is tried as well, after the locale
        // formats.
        if (PlatformVersion.isJava9OrLater()) {
            dateFormats.add(FallbackDateFormats.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT));
        }
    }

    /**
     * Synchronized because the shared DateFormat instances are not thread-safe. The first format
     * that parses wins, so a string in US style never reaches the local format.
     */
    public final synchronized Date parseDate(String indexName) {
        for (DateFormat format : dateFormats) {
            try {
                return format.parse(indexName);
            } catch (ParseException ignored) {
            }
        }
        try {
            return IsoDateParser.parse(indexName, new ParsePosition(0));
        } catch (ParseException e) {
            // The exception message is the rejected string.
            throw new JsonSyntaxException(indexName, e);
        }
    }

    @Override
    public Date read(JsonReader2 in) {
        // A JSON null is consumed and read as a null Date.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return parseDate(in.nextString());
    }

    @Override
    public synchronized void write(JsonWriter out, Date date) throws IOException {
        if (date == null) {
            out.nullValue();
            return;
        }

        // Use the first Date format to write the Date. This is Locale dependant.
        String dateString = dateFormats.get(0).format(date);
        out.value(dateString);
    }
}
