package app.core;

import java.io.Writer;

/**
 * Reports code points in the UTF-16 surrogate range as handled, writing nothing for them.
 */
public class SurrogateCharEscapes extends CodePointHandler {
    @Override
    public boolean translate(int ch, Writer w) {
        // Covers 0xD800 to 0xDFFF inclusive. Returning true consumes the code point without
        // writing anything.
        return ch >= 0xd800 && ch <= 0xdfff;
    }
}
