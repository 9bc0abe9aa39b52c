package app.core;

import android.text.InputType;
import android.text.method.NumberKeyListener;

/**
 * Keyboard input for decimal numbers: digits and either decimal mark (dot or comma).
 */
public class DecimalKeyListener extends NumberKeyListener {

    private static final char[] ACCEPTED = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '.', ','};

    @Override
    protected char[] getAcceptedChars() {
        return ACCEPTED;
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
    }
}
