/*
 * Immutable record of a value with its key, label, category and timestamp. The constructor runs
 * key and category through Checks.checkNotEmpty and value through Checks.checkNotNull before
 * storing anything; label and timestamp are stored unchecked.
 */
package app.core;

public final class TaggedValue {

    public final String key;
    public final String label;
    public final String category;
    public final long timestamp;
    public final Object value;

    public TaggedValue(String key, String label, String category, long timestamp, Object value) {
        Checks.checkNotEmpty(key);
        Checks.checkNotEmpty(category);
        Checks.checkNotNull(value);

        this.key = key;
        this.label = label;
        this.category = category;
        this.timestamp = timestamp;
        this.value = value;
    }
}
