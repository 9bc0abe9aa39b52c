// Stand-in for io.realm.ProxyUtils: the value-list helpers the generated proxies call from their
// JSON import paths (lists of String, Integer, Long, Boolean, Double or Float).
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

class ProxyUtils {

    /**
     * The values go into the list just as org.json returns them, with no conversion to the list's
     * element type, and the realm and update arguments are not used, unlike Realm's helper, which
     * writes each value as the list's element class.
     */
    static <E> void setRealmListWithJsonObject(Realm realm, RealmList<E> list, JSONObject json, String fieldName,
                                               boolean update) throws JSONException {
        if (!json.has(fieldName)) {
            return;
        }
        list.clear();
        if (json.isNull(fieldName)) {
            return;
        }
        JSONArray array = json.getJSONArray(fieldName);
        for (int i = 0; i < array.length(); i++) {
            @SuppressWarnings("unchecked") E value = array.isNull(i) ? null : (E) array.get(i);
            list.add(value);
        }
    }

    static <E> RealmList<E> createRealmListWithJsonStream(Class<E> elementClass, JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        RealmList<E> list = new RealmList<E>();
        reader.beginArray();
        while (reader.hasNext()) {
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                list.add(null);
            } else if (elementClass == String.class) {
                list.add(elementClass.cast(reader.nextString()));
            } else if (elementClass == Integer.class) {
                list.add(elementClass.cast(reader.nextInt()));
            } else if (elementClass == Long.class) {
                list.add(elementClass.cast(reader.nextLong()));
            } else if (elementClass == Boolean.class) {
                list.add(elementClass.cast(reader.nextBoolean()));
            } else if (elementClass == Double.class) {
                list.add(elementClass.cast(reader.nextDouble()));
            } else if (elementClass == Float.class) {
                list.add(elementClass.cast((float) reader.nextDouble()));
            } else {
                throw new IllegalArgumentException("Unsupported list element type " + elementClass);
            }
        }
        reader.endArray();
        return list;
    }
}
