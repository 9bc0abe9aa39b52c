/*
 * Message type with four fields: index, bounds, size and enabled. A bit in bitField0 records which
 * fields are set. Static setters take the message as a parameter. A shared default instance is
 * registered in a static block, and v dispatches generic operations by method code.
 */
package app.core;

public final class PageRequest extends
        fc.w71<app.core.PageRequest, app.core.PageRequestBuilder> implements
        fc.c91 {
    /**
     * Presence bits: 0x1 index, 0x2 bounds, 0x4 size, 0x8 enabled.
     */
    private int bitField0;
    private int index_;
    private Dimensions bounds_;
    private Dimensions size_;
    private boolean enabled_;
    public static app.core.PageRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PageRequestBuilder newBuilder() {
        return (PageRequestBuilder) DEFAULT_INSTANCE.p();
    }

    private static final PageRequest DEFAULT_INSTANCE = new PageRequest();

    static {
        fc.w71.o(
                PageRequest.class, DEFAULT_INSTANCE);
    }

    public final int getIndex() {
        return index_;
    }

    public final boolean hasIndex() {
        return (bitField0 & 0x00000001) != 0;
    }

    public static void setIndex(final PageRequest message, final int value) {
        message.bitField0 |= 0x00000001;
        message.index_ = value;
    }

    public final Dimensions getBounds() {
        // Returns the default Dimensions when unset, so the result is never null.
        return bounds_ == null ? Dimensions.getDefaultInstance() : bounds_;
    }

    public static void setBounds(final PageRequest message, final Dimensions value) {
        // Throws NullPointerException for a null value before anything is stored.
        value.getClass();
        message.bounds_ = value;
        message.bitField0 |= 0x00000002;
    }

    public final Dimensions getSize() {
        return size_ == null ? Dimensions.getDefaultInstance() : size_;
    }

    public final boolean hasSize() {
        return (bitField0 & 0x00000004) != 0;
    }

    public static void setSize(final PageRequest message, final Dimensions value) {
        // Unlike setBounds, this setter does not reject a null value.
        message.size_ = value;
        message.bitField0 |= 0x00000004;
    }

    public final boolean getEnabled() {
        return enabled_;
    }

    public final boolean hasEnabled() {
        return (bitField0 & 0x00000008) != 0;
    }

    public static void setEnabled(final PageRequest message, final boolean value) {
        message.bitField0 |= 0x00000008;
        message.enabled_ = value;
    }

    @Override
    public final Object v(
            final int method,
            final Object p1, final Object p2) {
        // Method codes are one-based.
        switch (method - 1) {
            // Code 1 returns byte 1; code 2 falls through to null, as does any code outside 1 to
            // 6.
            case 0:
                return (byte) 1;
            case 2: {
                final Object[] objects = new Object[] { "", "", "", "",
                        "" };
                return fc.w71.n(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            // Codes 4, 5 and 6 give a new empty message, a new builder and the shared default
            // instance.
            case 3: {
                return new PageRequest();
            }
            case 4: {
                return new PageRequestBuilder(null);
            }
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
