/*
 * A builder for NestedMessage that starts from the shared NestedMessage default instance.
 */
package app.core;

public final class NestedMessageBuilder extends LiteMessageBuilder<NestedMessage, NestedMessageBuilder> implements MessageView {
    public NestedMessageBuilder(BuilderMarker marker) {
        super(NestedMessage.getDefaultInstance());
    }
}
