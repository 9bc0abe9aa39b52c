package app.core;

import java.io.IOException;
import java.io.StringWriter;

/**
 * A class representing an element of Json. It could either be a {@link JsonArray}, a
 * {@link JsonObjectElement}, a {@link JsonPrimitive} or a {@link JsonNull}.
 *
 */
public abstract class JsonElement {


    /**
     * Provides a check for verifying if this element represents an array or not.
     *
     * @return true if this element is of type {@link JsonArray}, false otherwise.
     */
    public boolean isJsonArray() {
        return this instanceof JsonArray;
    }
    /**
     * convenience method to get this element as a {@link JsonArray}.
     *
     * @return get this element as a {@link JsonArray}.
     * @throws IllegalStateException if the element is not of the expected type.
     */
    public JsonArray getAsJsonArray() {
        if (isJsonArray()) {
            return (JsonArray) this;
        } else {
            throw new IllegalStateException("Not a JSON Array: " + this);
        }
    }

    /**
     * Same contract as the other getAs methods: it returns this element cast, or throws
     * IllegalStateException.
     */
    public JsonPrimitive getAsJsonPrimitive() {
        if (isJsonPrimitive()) {
            return (JsonPrimitive) this;
        } else {
            // The message embeds toString(), which serializes the whole element, so it can be long
            // for big trees.
            throw new IllegalStateException("Not a JSON Primitive: " + this);
        }
    }

    /**
     * Provides a check for verifying if this element represents an object or not.
     *
     * @return true if this element is of type {@link JsonObjectElement}, false otherwise.
     */
    public boolean isJsonObject() {
        return this instanceof JsonObjectElement;
    }
    /**
     * convenience method to get this element as a {@link JsonObjectElement}.
     *
     * @return get this element as a {@link JsonObjectElement}.
     * @throws IllegalStateException if the element is not of the expected type.
     */
    public JsonObjectElement getAsJsonObject() {
        if (isJsonObject()) {
            return (JsonObjectElement) this;
        } else {
            throw new IllegalStateException("Not a JSON Object: " + this);
        }
    }

    /**
     * Provides a check for verifying if this element represents a primitive or not.
     *
     * @return true if this element is of type {@link JsonPrimitive}, false otherwise.
     */
    public boolean isJsonPrimitive() {
        return this instanceof JsonPrimitive;
    }

    /**
     * Provides a check for verifying if this element represents a {@code null} or not.
     *
     * @return true if this element is of type {@link JsonNull}, false otherwise.
     */
    public boolean isJsonNull() {
        return this instanceof JsonNull;
    }

    @Override
    public String toString() {
        // Renders the element through the JSON writer and is used in the getAs failure messages.
        try {
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            // Lenient writing means this text is meant for display and messages, not for strict
            // output.
            jsonWriter.setLenient(true);
            ElementWriter.write(this, jsonWriter);
            return stringWriter.toString();
        } catch (IOException e) {
            // StringWriter writes to memory and never throws IOException, so reaching this line is
            // treated as impossible.
            throw new AssertionError(e);
        }
    }

}
