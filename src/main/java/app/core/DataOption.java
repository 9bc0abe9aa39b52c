/*
 * A typed configuration key made of an id, a value class and a default token. The id and value
 * class must not be null and the constructor fails at once if they are, while the token may be
 * null. Equality and hashing are based on these three values, so two options built alike act as
 * the same key.
 */
package app.core;

import java.util.Objects;

public final class DataOption<T> extends ConfigStore.Key<T> {

    public final String id;
    public final Class<T> valueClass;
    public final Object token;

    public DataOption(String id, Class<T> valueClass, Object token) {
        Objects.requireNonNull(id, "Null id");
        this.id = id;
        Objects.requireNonNull(valueClass, "Null valueClass");
        this.valueClass = valueClass;
        this.token = token;
    }

    @Override
    public String getName() {
        return id;
    }

    @Override
    public Object getDefaultValue() {
        return token;
    }

    @Override
    public Class<T> getValueType() {
        return valueClass;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any ConfigStore.Key, not only DataOption, using its name, value type
        // and default value. A null default matches only another null default.
        if (o instanceof ConfigStore.Key) {
            ConfigStore.Key<?> other = (ConfigStore.Key<?>) o;
            return id.equals(other.getName())
                    && valueClass.equals(other.getValueType())
                    && (token == null ? other.getDefaultValue() == null : token.equals(other.getDefaultValue()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the three fields with the multiply-and-xor pattern so equal options hash alike. A
        // null token adds 0.
        int h = 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= valueClass.hashCode();
        h *= 1000003;
        h ^= (token == null) ? 0 : token.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Option{id=" + id + ", valueClass=" + valueClass + ", token=" + token + "}";
    }
}
