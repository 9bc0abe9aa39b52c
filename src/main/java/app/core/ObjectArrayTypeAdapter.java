/*
 * Converts Java arrays to and from JSON arrays for Gson. The factory only accepts array types,
 * finds the adapter for the component type and builds this adapter with the component's raw class.
 * Reading gathers elements into a list and then copies them into a new array of that class.
 * Writing walks the array through reflection, so arrays of primitives work as well as arrays of
 * objects.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapt an array of objects
 */
public final class ObjectArrayTypeAdapter<E> extends TypeAdapter<Object> {

	public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings({"unchecked", "rawtypes"})
		@Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Type type1 = type.getType();
            if(!(type1 instanceof GenericArrayType) && (!(type1 instanceof Class) || !((Class)type1).isArray())) {
                // Returning null lets Gson try its other factories for non-array types.
                return null;
            }

            Type componentType = GsonTypes.getArrayComponentType(type1);
            TypeAdapter componentTypeAdapter = gson.getAdapter(TypeToken.get(componentType));
            return new ObjectArrayTypeAdapter(gson, componentTypeAdapter, GsonTypes.getRawType(componentType));
        }
	};
	public final Class<E> componentType;
	public final TypeAdapter<E> elementAdapter;

	public ObjectArrayTypeAdapter(Gson context, TypeAdapter<E> componentTypeAdapter1, Class<E> componentType1) {
        elementAdapter = new RuntimeTypeWrapper<>(context, componentTypeAdapter1, componentType1);
        componentType = componentType1;
    }

    @Override
	public Object read(JsonReader2 in) {
        if(in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else {
            // The length is only known once the closing bracket is read, so elements are gathered
            // in a list first.
            List<Object> list = new ArrayList<Object>();
            in.beginArray();
            while(in.hasNext()) {
                list.add(elementAdapter.read(in));
            }
            in.endArray();

            int size = list.size();
            // Array.newInstance also handles primitive component types: for int the list's Integer
            // values are unboxed into an int[] by Array.set.
            Object array = Array.newInstance(componentType, size);
            for(int i = 0; i < size; i++) {
                Array.set(array, i, list.get(i));
            }

            return array;
        }
    }

	@SuppressWarnings("unchecked")
	@Override
	public void write(JsonWriter out, Object value) throws IOException {
        // A null array is written as JSON null, which read turns back into null.
        if(value == null) {
            out.nullValue();
            return;
        }

        out.beginArray();
        int i1 = 0;
        for(int len = Array.getLength(value); i1 < len; i1++) {
            // Array.get boxes primitive elements, so for an int[] the element adapter receives
            // Integer values.
            Object e = Array.get(value, i1);
            elementAdapter.write(out, (E) e);
        }

        out.endArray();
	}
}
