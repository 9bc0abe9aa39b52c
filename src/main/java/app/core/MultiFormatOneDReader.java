/*
 * Decodes a single image row by handing it to several one-dimensional barcode readers in turn and
 * returning the first result found. The constructor chooses those readers from the
 * POSSIBLE_FORMATS hint, falling back to all of them, and fixes their order in an array that reset
 * and decodeRow both walk.
 */
package app.core;

import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * A reader that tries each configured 1D format reader in turn.
 */
public final class MultiFormatOneDReader extends OneDReader {
  
  public final OneDReader[] readers;
  
  /**
   * @param hints The hints to use, may be null
   */
  public MultiFormatOneDReader(Map<DecodeHintType,?> hints) {

    @SuppressWarnings("unchecked")
    Collection<BarcodeFormat> possibleFormats = hints == null ? null :
        (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
    // Only the presence of this hint key counts; its value is never read.
    boolean code39CheckDigit = hints != null && hints.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) != null;
    Collection<OneDReader> readers = new ArrayList<>();
    if (possibleFormats != null) {
      // Any of the four UPC and EAN formats adds a single MultiFormatUPCEANReader that covers them
      // all.
      if (possibleFormats.contains(BarcodeFormat.EAN_13) ||
          possibleFormats.contains(BarcodeFormat.UPC_A) ||
          possibleFormats.contains(BarcodeFormat.EAN_8) ||
          possibleFormats.contains(BarcodeFormat.UPC_E)) {
        readers.add(new MultiFormatUPCEANReader(hints));
      }
      if (possibleFormats.contains(BarcodeFormat.CODE_39)) {
        readers.add(new Code39Reader(code39CheckDigit));
      }
      if (possibleFormats.contains(BarcodeFormat.CODE_93)) {
        readers.add(new Code93Reader());
      }
      if (possibleFormats.contains(BarcodeFormat.CODE_128)) {
        readers.add(new Code128Reader());
      }
      if (possibleFormats.contains(BarcodeFormat.ITF)) {
        readers.add(new ITFReader());
      }
      if (possibleFormats.contains(BarcodeFormat.CODABAR)) {
        readers.add(new CodaBarReader());
      }
      if (possibleFormats.contains(BarcodeFormat.RSS_14)) {
	        readers.add(new RSS14Reader());
	      }
      if (possibleFormats.contains(BarcodeFormat.RSS_EXPANDED)) {
	         readers.add(new RSSExpandedReader());
	      }
    }
    // No hints, no POSSIBLE_FORMATS, or none of the listed formats all give all eight readers.
    // Here Code39Reader is built without the check-digit flag, and CodaBar comes before Code 93.
    if (readers.isEmpty()) {
      readers.add(new MultiFormatUPCEANReader(hints));
      readers.add(new Code39Reader());
      readers.add(new CodaBarReader());
      readers.add(new Code93Reader());
      readers.add(new Code128Reader());
      readers.add(new ITFReader());
      readers.add(new RSS14Reader());
      readers.add(new RSSExpandedReader());
    }
    this.readers = readers.toArray(new OneDReader[readers.size()]);
  }
  
  @Override
  public void reset() {
    for (OneDReader reader : readers) {
      reader.reset();
    }
  }
  
  @Override
  public BarcodeResult decodeRow(int rowNumber, BitArray row, Map<DecodeHintType,?> hints)
      throws NotFoundException {
    // Order decides precedence: the first reader to return wins. Any ReaderException, which covers
    // format and checksum failures as well as not-found, moves on to the next reader.
    for (OneDReader reader : readers) {
      try {
        return reader.decodeRow(rowNumber, row, hints);
      } catch (ReaderException re) {
        // continue
      }
    }
    
    // Reached only after every reader has failed. The array is never empty, since the constructor
    // always fills it.
    throw NotFoundException.getNotFoundInstance();
  }
  
}
