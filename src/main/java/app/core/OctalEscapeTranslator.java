/*
 * Turns an octal escape at a given index into the one character it encodes, reading at most three
 * digits.
 */
package app.core;

import java.io.IOException;
import java.io.Writer;

public class OctalEscapeTranslator extends Translator {
    // Writes the character of an octal escape such as \12 and returns how many chars it consumed.
    @Override // app.core.Translator
    public int unescapeOctal(CharSequence input, int index, Writer out) throws IOException {
        // Counts chars after the backslash so each lookahead stays inside the input.
        int remaining = (input.length() - index) - 1;
        StringBuilder octal = new StringBuilder();
        if (input.charAt(index) == '\\' && remaining > 0) {
            if (isOctalDigit(input.charAt(index + 1))) {
                octal.append(input.charAt(index + 1));
                if (remaining > 1 && isOctalDigit(input.charAt(index + 2))) {
                    octal.append(input.charAt(index + 2));
                    // A third digit is taken only when the first is 0 to 3, keeping the value at
                    // most 0377: \101 writes 65 and returns 4, while \477 reads only 47, writes 39
                    // and returns 3.
                    if (remaining > 2 && isOctalDigitUpTo3(input.charAt(index + 1)) && isOctalDigit(input.charAt(index + 3))) {
                        octal.append(input.charAt(index + 3));
                    }
                }
                out.write(Integer.parseInt(octal.toString(), 8));
                return 1 + octal.length();
            }
        }
        // Zero tells the caller no escape starts here, as with a lone trailing backslash.
        return 0;
    }

    public final boolean isOctalDigit(char ch) {
        return ch >= '0' && ch <= '7';
    }

    public final boolean isOctalDigitUpTo3(char ch) {
        return ch >= '0' && ch <= '3';
    }
}
