package app.core;

import java.lang.reflect.Type;

/**
 * Turns one T value into a JsonElement, using its declared type and context.
 */
public interface ValueConverter<T> {

    /* Parse T type value to JSON */
    JsonElement convert(T value, Type type, ConversionContext ctx);
}
