package app.core;

import android.text.InputType;
import android.text.method.NumberKeyListener;

/**
 * Keyboard input for whole numbers: digits only (quantities counted in units).
 */
public class IntegerKeyListener extends NumberKeyListener {

    private static final char[] ACCEPTED = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};

    @Override
    protected char[] getAcceptedChars() {
        return ACCEPTED;
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_CLASS_NUMBER;
    }
}
