/*
 * Holds a record with a label, a tag, a timestamp, a duration, a float and a ratio in a
 * protobuf-lite style message class, with presence bits kept in bitField0. The static setters and
 * clearers take the record to change, so they mutate an existing instance directly. dynamicMethod
 * answers the base class's numbered requests, and the static block creates and registers the
 * shared default instance when the class loads.
 */
package app.core;

public final class ProtoRecord extends ProtoMessage<app.core.ProtoRecord, ProtoRecordBuilder> implements ProtoRecordOrBuilder {
    private static final app.core.ProtoRecord DEFAULT_INSTANCE;
    /**
     * Presence bits are 1 for timestamp, 2 for label, 4 for tag, 8 for duration and 32 for ratio;
     * no method here sets 16.
     */
    private int bitField0;
    private String label = "";
    private String tag = "";
    private long timestamp;
    private long duration;
    private float floatValue;
    private double ratio;

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasTimestamp() {
        return ((this.bitField0 & 1) != 0);
    }

    public static void setTimestamp(ProtoRecord record, long value) {
        record.bitField0 |= 1;
        record.timestamp = value;
    }

    public final boolean hasDuration() {
        return ((this.bitField0 & 8) != 0);
    }

    public final long getDuration() {
        return this.duration;
    }

    public static void setDuration(ProtoRecord record, long value) {
        record.bitField0 |= 8;
        record.duration = value;
    }

    public static void clearDuration(ProtoRecord record) {
        // -9 is the complement of 8, so only the duration bit drops; -33 and -5 below clear the
        // ratio and tag bits the same way.
        record.bitField0 &= -9;
        record.duration = 0L;
    }

    public final boolean hasRatio() {
        return ((this.bitField0 & 32) != 0);
    }

    public final double getRatio() {
        return this.ratio;
    }

    public static void setRatio(ProtoRecord record, double value) {
        record.bitField0 |= 32;
        record.ratio = value;
    }

    public static void clearRatio(ProtoRecord record) {
        record.bitField0 &= -33;
        record.ratio = 0.0;
    }

    public final String getLabel() {
        return this.label;
    }

    public static void setLabel(ProtoRecord record, String value) {
        // getClass() throws NullPointerException on a null value before any field changes.
        value.getClass();
        record.bitField0 |= 2;
        record.label = value;
    }

    public final boolean hasTag() {
        return ((this.bitField0 & 4) != 0);
    }

    public final String getTag() {
        return this.tag;
    }

    public static void setTag(ProtoRecord record, String value) {
        value.getClass();
        record.bitField0 |= 4;
        record.tag = value;
    }

    public static void clearTag(ProtoRecord record) {
        record.bitField0 &= -5;
        // Takes the tag from the default instance instead of a literal.
        record.tag = getDefaultInstance().tag;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Requests are numbered from 1: 1 returns the byte 1, 2 returns null, 3 builds message
        // info from the default instance, 4 a new empty record, 5 a new builder and 6 the shared
        // default, while any other number gives null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2:
                Object[] objects = {
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                };
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3: {
                return new app.core.ProtoRecord();
            }
            case 4: {
                return new ProtoRecordBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static ProtoRecordBuilder newBuilder() {
        return (ProtoRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static app.core.ProtoRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new app.core.ProtoRecord();
        registerDefaultInstance(app.core.ProtoRecord.class, DEFAULT_INSTANCE);
    }
}
