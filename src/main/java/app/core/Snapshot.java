/*
 * A record of a name, count, references, size and timestamp plus string attributes, built through
 * an abstract Builder whose implementation is $AutoValue_Snapshot.Builder. Numbers put into the
 * attributes are stored as decimal strings and parsed back by the typed getters.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds a name, count, references, size and timestamp together with string attributes.
 */
public abstract class Snapshot {
  public abstract static class Builder {
    public abstract Map<String, String> getAttributeMap();
    public abstract Builder setName(String name);
    public abstract Builder setCount(Integer count);
    public abstract Builder setSize(long size);
    public abstract Builder setTimestamp(long timestamp);
    public abstract Builder setAttributes(Map<String, String> attributes);
    public abstract Builder setReferences(
        ReferenceMap refs);
    public abstract Snapshot build();

    public final Builder putString(String key, String value) {
      getAttributeMap().put(key, value);
      return this;
    }

    public final Builder putInt(String key, int value) {
      getAttributeMap().put(key, String.valueOf(value));
      return this;
    }

    public final Builder putLong(String key, long value) {
      getAttributeMap().put(key, String.valueOf(value));
      return this;
    }
  }

  /**
   * Starts with an empty HashMap so the putString, putInt and putLong helpers have a map to write
   * into.
   */
  public static Snapshot.Builder newBuilder() {
    return new $AutoValue_Snapshot.Builder()
        .setAttributes(new HashMap<String, String>());
  }
  public abstract Map<String, String> getAttributeMap();

  public abstract Integer getCount();

  public abstract long getSize();

  public abstract long getTimestamp();

  public abstract String getName();
  public abstract ReferenceMap getReferences();
  public final String getString(String key) {
    String value = getAttributeMap().get(key);
    return value == null ? "" : value;
  }

  /**
   * A missing key gives 0; a stored value that is not an integer, such as "abc" from putString,
   * makes Integer.valueOf throw NumberFormatException.
   */
  public final int getInt(String key) {
    String value = getAttributeMap().get(key);
    return value == null ? 0 : Integer.valueOf(value);
  }

  public final long getLong(String key) {
    String value = getAttributeMap().get(key);
    return value == null ? 0L : Long.valueOf(value);
  }

  public final Map<String, String> getAttributes() {
    return Collections.unmodifiableMap(getAttributeMap());
  }

  /**
   * The attribute map is copied into a new HashMap, so puts on the returned builder do not change
   * this snapshot's attributes.
   */
  public Builder toBuilder() {
    return new $AutoValue_Snapshot.Builder().setName(getName()).setCount(getCount())
        .setReferences(getReferences()).setTimestamp(getTimestamp())
        .setSize(getSize()).setAttributes(new HashMap<>(getAttributeMap()));
  }
}
