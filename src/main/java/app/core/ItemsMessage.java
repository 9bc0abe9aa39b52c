/*
 * A protocol buffer lite message holding a list of items, a label, two long offsets and a state.
 * The static setters change a message in place and record field presence in presenceBits: label 1,
 * start offset 2, end offset 4, state 8. The items list is copied before its first write whenever
 * it is not modifiable, so the shared empty list is never changed. dispatch answers the runtime's
 * generic requests, such as creating instances and builders.
 */
package app.core;

import java.util.List;

public final class ItemsMessage extends LiteMessage<ItemsMessage, ItemsMessageBuilder> implements MessageView {
    /**
     * The single default instance, registered with LiteMessage in the static block. newBuilder and
     * dispatch both hand it out, so it must never be mutated.
     */
    private static final ItemsMessage DEFAULT_INSTANCE;
    private ProtoList<ItemEntry> items = LiteMessage.emptyList();
    private String label = "";
    private long endOffset;
    private int presenceBits;
    private long startOffset;
    private int state;

    static {
        ItemsMessage m = new ItemsMessage();
        DEFAULT_INSTANCE = m;
        LiteMessage.registerDefaultInstance(ItemsMessage.class, m);
    }

    public static ItemsMessageBuilder newBuilder() {
        return (ItemsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setItem(ItemsMessage message, int index, ItemEntry value) {
        // getClass() throws NullPointerException on a null entry, which rejects it before the list
        // is touched.
        value.getClass();
        message.ensureItemsIsMutable();
        message.items.set(index, value);
    }

    public static void addItem(ItemsMessage message, ItemEntry value) {
        value.getClass();
        message.ensureItemsIsMutable();
        message.items.add(value);
    }

    public static void addAllItems(ItemsMessage message, Iterable values) {
        message.ensureItemsIsMutable();
        MessageSupport.addAll(values, message.items);
    }

    public static void clearItems(ItemsMessage message) {
        // Clearing replaces the list with the shared immutable empty list rather than emptying it,
        // so the next write copies it again.
        message.items = LiteMessage.emptyList();
    }

    public static void removeItem(ItemsMessage message, int index) {
        message.ensureItemsIsMutable();
        message.items.remove(index);
    }

    public static void setLabel(ItemsMessage message, String label) {
        label.getClass();
        // Setting presence bit 1 records the label as set even when it is the empty string.
        message.presenceBits |= 1;
        message.label = label;
    }

    public static void setStartOffset(ItemsMessage message, long startOffset) {
        message.presenceBits |= 2;
        message.startOffset = startOffset;
    }

    public static void setEndOffset(ItemsMessage message, long endOffset) {
        message.presenceBits |= 4;
        message.endOffset = endOffset;
    }

    public static ItemsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getLabel() {
        return this.label;
    }

    public final List<ItemEntry> getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final ItemEntry getItem(int i) {
        return this.items.get(i);
    }

    public final long getStartOffset() {
        return this.startOffset;
    }

    public final long getEndOffset() {
        return this.endOffset;
    }

    public final int getState() {
        return this.state;
    }

    public final boolean hasState() {
        // Bit 8 tracks state. presenceBits starts at 0, so a fresh message reports no optional
        // field as set.
        return (this.presenceBits & 8) != 0;
    }

    public final boolean hasEndOffset() {
        return (this.presenceBits & 4) != 0;
    }

    public final boolean hasStartOffset() {
        return (this.presenceBits & 2) != 0;
    }

    /**
     * This is copy-on-write: an unmodifiable list, such as the shared empty one, is swapped for a
     * mutable copy before any change.
     */
    public final void ensureItemsIsMutable() {
        ProtoList<ItemEntry> list = this.items;
        if (!list.isModifiable()) {
            this.items = LiteMessage.mutableCopy(list);
        }
    }

    @Override
    public final Object dispatch(int methodToInvoke, Object arg0, Object arg1) {
        // methodToInvoke is shifted down by one. A value of 1 returns the initialized flag byte 1,
        // 3 returns the message info, 4 a new message, 5 a new builder and 6 the default instance.
        // A value of 2, and any unknown value, returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", ItemEntry.class, "", "", "", ""};
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new ItemsMessage();
            case 4:
                return new ItemsMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
