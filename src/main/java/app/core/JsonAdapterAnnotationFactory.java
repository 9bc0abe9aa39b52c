/*
 * Builds type adapters for classes annotated with JsonAdapter2. create reads the annotation from
 * the target's raw type and declines unannotated types by returning null. newAdapter instantiates
 * the class named by the annotation through the ConstructorConstructor and turns it into an
 * adapter. A TypeAdapter is used as is, a TypeAdapterFactory is asked for one, and a
 * ValueConverter or TypeDeserializer is wrapped in a TreeTypeAdapter. The result is made null-safe
 * when the annotation asks for it.
 */
package app.core;

public final class JsonAdapterAnnotationFactory implements TypeAdapterFactory {
    public final ConstructorConstructor constructorConstructor;

    public JsonAdapterAnnotationFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> targetType) {
        JsonAdapter2 annotation = ((JsonAdapter2) targetType.getRawType()
                .getAnnotation(JsonAdapter2.class));
        // Only the raw class is inspected, so annotations on type arguments have no effect here.
        if (annotation == null) {
            return null;
        }
        return (TypeAdapter<T>) newAdapter(this.constructorConstructor, gson, targetType, annotation);
    }

    public TypeAdapter<?> newAdapter(ConstructorConstructor constructorConstructor, Gson gson,
            TypeToken<?> type, JsonAdapter2 annotation) {
        // Instantiate the class named by the annotation
        Object instance = constructorConstructor.get(TypeToken.get(annotation.value()))
                .construct();
        TypeAdapter<?> typeAdapter;
        // TypeAdapter is tested before TypeAdapterFactory, so an instance that is both is used
        // directly as the adapter.
        if ((instance instanceof TypeAdapter)) {
            typeAdapter = ((TypeAdapter) instance);
        } else if ((instance instanceof TypeAdapterFactory)) {
            typeAdapter = ((TypeAdapterFactory) instance).create(gson, type);
        } else {
            boolean isValueConverter = (instance instanceof ValueConverter);
            // Any other kind of instance is rejected with an IllegalArgumentException naming its
            // class and the target type.
            if ((!isValueConverter) && (!(instance instanceof TypeDeserializer))) {
                throw new IllegalArgumentException("Invalid attempt to bind an instance of "
                        + instance.getClass().getName() + " as a @JsonAdapter for "
                        + type.toString() + ". @JsonAdapter value must be a TypeAdapter,"
                        + " TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
            }
            ValueConverter<?> serializer =
                    isValueConverter ? ((ValueConverter) instance) : null;
            TypeDeserializer<?> deserializer =
                    (instance instanceof TypeDeserializer) ? ((TypeDeserializer) instance) : null;
            // The converter or deserializer missing from the instance is passed as null, so an
            // instance that is only one of them handles just that direction.
            typeAdapter = new TreeTypeAdapter(serializer, deserializer, gson, type, null);
        }
        // A factory may return null, in which case the null-safe wrapping is skipped and null is
        // returned.
        if (typeAdapter != null) {
            if (annotation.nullSafe()) {
                typeAdapter = typeAdapter.nullSafe();
            }
        }
        return typeAdapter;
    }
}
