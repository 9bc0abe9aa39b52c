/*
 * Keeps its own copy of the parameter map. Equality and the hash code combine name, timestamp and
 * parameters, so two events are equal only when all three match.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * A named event with a timestamp and a map of parameters. Parameters set to a null value are
 * removed from the map.
 */
public final class Event {

  public final Map<String, Object> params;
  public String name;
  public final long timestamp;

  public Event(String name, long timestamp, Map<String, Object> params) {
    this.name = name;
    this.timestamp = timestamp;
    // The incoming map is copied, so later changes to the caller's map do not reach this event; a
    // null map yields an empty one.
    this.params = new HashMap<>();

    if (params != null) {
      this.params.putAll(params);
    }
  }

  public final long getTimestamp() {
    return this.timestamp;
  }

  public final String getName() {
    return this.name;
  }

  public final Map<String, Object> getParams() {
    // Returns the live internal map, so writes made through it skip setParam's null handling.
    return this.params;
  }

  public final void setName(String name) {
    this.name = name;
  }

  @Override
  public final Event clone() {
    // The constructor copies this map again, so the clone never shares a map with the original.
    return new Event(this.name, this.timestamp, new HashMap<>(this.params));
  }

  public final Object getParam(String key) {
    // An absent key and a key stored with a null value both give null.
    return this.params.containsKey(key) ? this.params.get(key) : null;
  }

  public final void setParam(String key, Object value) {
    if (value == null) {
      this.params.remove(key);
    } else {
      this.params.put(key, value);
    }

  }

  @Override
  public final int hashCode() {
    // hashCode and equals both call methods on name, so they require a non-null name.
    int result = this.name.hashCode();
    long time = this.timestamp;
    // Folds the 64-bit timestamp to an int by XOR of its high and low halves, then combines it
    // with name and params using the multiplier 31.
    return (((result * 31 + (int) (time ^ time >>> 32))) * 31) + this.params.hashCode();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Event)) {
      return false;
    } else {
      Event event = (Event) other;
      if (this.timestamp != event.timestamp) {
        return false;
      } else if (!(this.name.equals(event.name))) {
        return false;
      } else {
        return this.params.equals(event.params);
      }
    }
  }

  @Override
  public final String toString() {
    String eventName = this.name;
    long time = this.timestamp;
    String paramsText = String.valueOf(this.params);
    return "Event{name='" + eventName + "', timestamp=" + time + ", params=" + paramsText + '}';
  }
}
