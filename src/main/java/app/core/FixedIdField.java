/*
 * A coded field decoder that returns each value unchanged and always renders the same fixed text,
 * whatever the value.
 */
package app.core;

public final class FixedIdField extends CodedFieldDecoder {
    public FixedIdField(DecoderInput input) {
        super(input);
    }

    @Override
    public int toValue(int value) {
        return value;
    }

    @Override
    public void appendTo(StringBuilder builder, int value) {
        builder.append("(3103)");
    }
}
