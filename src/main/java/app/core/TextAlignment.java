/*
 * A fixed set of horizontal alignment values, each a code and a label, with every instance created
 * added to the static values array in creation order.
 */
package app.core;

public class TextAlignment
{
    public int code;
    public String label;
    /**
     * This must stay above the constants: static initialisers run in text order, and each
     * constructor reads values, which would still be null if this line came later.
     */
    public static TextAlignment[] values = new TextAlignment[]{};

    public static TextAlignment general = new TextAlignment(0, "general");
    public static TextAlignment left = new TextAlignment(1, "left");
    public static TextAlignment centre = new TextAlignment(2, "centre");
    public static TextAlignment right = new TextAlignment(3, "right");
    public static TextAlignment fill = new TextAlignment(4, "fill");
    public static TextAlignment justify = new TextAlignment(5, "justify");

    public TextAlignment(int code_, String label_)
    {
        code = code_;
        label = label_;
        // Each new instance is appended to values.
        TextAlignment[] new_array = new TextAlignment[values.length + 1];
        System.arraycopy(values, 0, new_array, 0, values.length);
        values = new_array;
        values[values.length - 1] = this;
    }

    public int getCode()
    {
        return this.code;
    }
}
