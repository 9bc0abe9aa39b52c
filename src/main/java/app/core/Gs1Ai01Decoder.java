/*
 * Decodes bit data into text that starts with "(01)", then a numeric value and a compressed GTIN,
 * and hands the rest to the shared code decoder.
 */
package app.core;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class Gs1Ai01Decoder extends Ai01BaseDecoder {

    public Gs1Ai01Decoder(BitData information) {
        super(information);
    }

    // Appends the "(01)" identifier followed by the compressed GTIN, then decodes the remaining codes
    @Override
    public String parseInformation() throws FormatException, NotFoundException {
        StringBuilder buf = new StringBuilder();
        buf.append("(01)");
        // This is 4, the length of "(01)", and appendCompressedGtin receives it as its offset into
        // the buffer.
        int initialPosition = buf.length();
        buf.append(this.getDecoder().extractNumericValue(4, 4));
        this.appendCompressedGtin(buf, 8, initialPosition);
        return this.getDecoder().decodeAllCodes(buf, 48);
    }
}
