/*
 * Decodes a binarized image by trying an ordered array of format-specific readers and returning
 * the first successful result. setHints rebuilds that array from the hint map, so both decode
 * overloads rebuild it on every call, while decodeWithStateCheck reuses whatever array is already
 * stored. The hints field is shared state that decodeInternal passes to each sub-reader. A
 * ReaderException from one reader only moves on to the next, and if none succeeds a
 * NotFoundException is thrown.
 */
package app.core;

import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Tries each configured barcode reader in turn until one of them decodes the image.
 */
public final class MultiFormatBarcodeReader implements BarcodeReader {

    public BarcodeReader[] readers;
    public Map<DecodeHintType, ?> hints;

    @Override
    public BarcodeResult decode(BinarizedImage image, Map<DecodeHintType, ?> hints) throws NotFoundException {
        setHints(hints);
        return decodeInternal(image);
    }

    @Override
    public BarcodeResult decode(BinarizedImage image) throws NotFoundException {
        // Null hints select the full default reader set, with the 1D reader first.
        setHints(null);
        return decodeInternal(image);
    }

    @Override
    public void reset() {
        // readers stays null until the first setHints call.
        if (readers != null) {
            for (BarcodeReader reader : readers) {
                reader.reset();
            }
        }
    }

    public final BarcodeResult decodeInternal(BinarizedImage image) throws NotFoundException {
        if (readers != null) {
            for (BarcodeReader reader : readers) {
                try {
                    // Any ReaderException is swallowed and the next reader is tried.
                    return reader.decode(image, hints);
                } catch (ReaderException re) {
                    // continue
                }
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Decodes with the readers already set up, creating the default ones first if none exist yet.
     */
    public BarcodeResult decodeWithStateCheck(BinarizedImage image) throws NotFoundException {
        if (readers == null) {
            setHints(null);
        }
        return decodeInternal(image);
    }

    public void setHints(Map<DecodeHintType, ?> hints) {
        this.hints = hints;
        // Only the presence of the key counts; its value is ignored.
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        // A POSSIBLE_FORMATS value that is not a Collection makes this cast throw
        // ClassCastException.
        @SuppressWarnings("unchecked")
        Collection<BarcodeFormat> formats =
                hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        Collection<BarcodeReader> readers = new ArrayList<>();
        if (formats != null) {
            // True if any of the eleven one-dimensional formats is requested; one
            // MultiFormatOneDReader is then added for all of them and receives the same hints.
            boolean addOneDReader =
                    formats.contains(BarcodeFormat.UPC_A) ||
                    formats.contains(BarcodeFormat.UPC_E) ||
                    formats.contains(BarcodeFormat.EAN_13) ||
                    formats.contains(BarcodeFormat.EAN_8) ||
                    formats.contains(BarcodeFormat.CODABAR) ||
                    formats.contains(BarcodeFormat.CODE_39) ||
                    formats.contains(BarcodeFormat.CODE_93) ||
                    formats.contains(BarcodeFormat.CODE_128) ||
                    formats.contains(BarcodeFormat.ITF) ||
                    formats.contains(BarcodeFormat.RSS_14) ||
                    formats.contains(BarcodeFormat.RSS_EXPANDED);
            // Put 1D readers upfront in "normal" mode
            if (addOneDReader && !tryHarder) {
                readers.add(new MultiFormatOneDReader(hints));
            }
            if (formats.contains(BarcodeFormat.QR_CODE)) {
                readers.add(new QrCodeReader());
            }
            if (formats.contains(BarcodeFormat.DATA_MATRIX)) {
                readers.add(new DataMatrixReader());
            }
            if (formats.contains(BarcodeFormat.AZTEC)) {
                readers.add(new AztecReader());
            }
            if (formats.contains(BarcodeFormat.PDF_417)) {
                readers.add(new Pdf417Reader());
            }
            if (formats.contains(BarcodeFormat.MAXICODE)) {
                readers.add(new MaxiCodeReader());
            }
            // At end in "try harder" mode
            if (addOneDReader && tryHarder) {
                readers.add(new MultiFormatOneDReader(hints));
            }
        }
        // Also reached when POSSIBLE_FORMATS lists only formats that none of the checks above
        // match. For example, formats {QR_CODE} without TRY_HARDER yields just [QrCodeReader],
        // while an empty collection falls through to the full default set.
        if (readers.isEmpty()) {
            if (!tryHarder) {
                readers.add(new MultiFormatOneDReader(hints));
            }
            readers.add(new QrCodeReader());
            readers.add(new DataMatrixReader());
            readers.add(new AztecReader());
            readers.add(new Pdf417Reader());
            readers.add(new MaxiCodeReader());

            // In try-harder mode the 1D reader moves to the end, as in the explicit-format branch.
            if (tryHarder) {
                readers.add(new MultiFormatOneDReader(hints));
            }
        }
        // Replaces the old array outright, so earlier reader instances are dropped and reset only
        // reaches the current ones.
        this.readers = readers.toArray(new BarcodeReader[readers.size()]);
    }
}
