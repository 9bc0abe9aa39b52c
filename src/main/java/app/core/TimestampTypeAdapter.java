/*
 * Serializes java.sql.Timestamp by reusing gson's Date adapter. FACTORY hands out this adapter
 * only for the exact Timestamp raw type and returns null for every other type, so other factories
 * are asked.
 */
package app.core;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public class TimestampTypeAdapter extends TypeAdapter<Timestamp> {

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            if (type.getRawType() == Timestamp.class) {
                var dateAdapter = (TypeAdapter<Date>) gson.getAdapter(Date.class);
                return (TypeAdapter<T>) new TimestampTypeAdapter(dateAdapter);
            } else {
                return null;
            }
        }
    };

    public final TypeAdapter<Date> dateAdapter;

    public TimestampTypeAdapter(TypeAdapter<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public void write(JsonWriter out, Timestamp value) throws IOException {
        dateAdapter.write(out, value);
    }

    @Override
    public Timestamp read(JsonReader in) throws IOException {
        Date d = dateAdapter.read(in);
        // Rebuilt from milliseconds, so nanoseconds below one millisecond are not restored, and a
        // null Date reads back as null.
        return d != null ? new Timestamp(d.getTime()) : null;
    }
}
