/*
 * Read-only view of a record's name, type, count, length, status and metadata.
 */
package app.core;

public interface RecordInfo {

    String getName();

    AttributeType getType();

    int getCount();

    int getLength();

    OptionsBase getStatus();

    Callback getMetadata();
}
