/*
 * Finds and decodes an Aztec symbol in a binarized image by running the detector and decoder, and
 * retries once with the detector flag set if the first pass fails. The decoder's values, the
 * detected points, the AZTEC format and the current time form the BarcodeResult. Byte segments and
 * the error correction level are attached as metadata when present. A result point callback in the
 * hints is told of each detected point. The reader keeps no state between calls, so reset has
 * nothing to clear.
 */
package app.core;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode Aztec codes in an image.
 */
public final class AztecReader implements BarcodeReader {
  /**
   * Decoding without hints means no point callback is run.
   */
  @Override
  public BarcodeResult decode(BinarizedImage image) throws NotFoundException, FormatException {
      return decode(image, null);
  }

  @Override
  public BarcodeResult decode(BinarizedImage image, Map<DecodeHintType,?> hints)
      throws NotFoundException, FormatException {
    DecoderResult decoderResult;
    ResultPoint[] points = null;
    AztecDetector detector = new AztecDetector(image.getBlackMatrix());
    NotFoundException notFoundCause = null;
    FormatException formatCause = null;
    try {
      // Failures in the first pass are recorded rather than thrown, so the second pass can still
      // run.
      AztecDetectorResult detectorResult = detector.detect(false);
      points = detectorResult.b();
      decoderResult = new AztecDecoder().decode(detectorResult);
    } catch (NotFoundException e) {
      notFoundCause = e;
      decoderResult = null;
    } catch (FormatException e) {
      formatCause = e;
      decoderResult = null;
    }

    if (decoderResult == null) { // retry with the detector flag set
      try {
        AztecDetectorResult detectorResult = detector.detect(true);
        points = detectorResult.b();
        decoderResult = new AztecDecoder().decode(detectorResult);
      } catch (NotFoundException | FormatException e) {
        // When both passes fail, the first pass's exception is thrown in preference to the
        // retry's.
        if (notFoundCause != null) {
          throw notFoundCause;
        }
        if (formatCause != null) {
          throw formatCause;
        }
        throw e;
      }
    }

    if (hints != null) {
      ResultPointCallback rpcb = (ResultPointCallback)hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
      if (rpcb != null) {
        // points is non-null here because reaching this line needs one pass to have detected
        // successfully.
        for (ResultPoint point : points) {
          rpcb.a(point);
        }
      }
    }

    BarcodeResult result = new BarcodeResult(decoderResult.h(),
            decoderResult.e(), decoderResult.c(),
        points, BarcodeFormat.AZTEC, System.currentTimeMillis());

    List<byte[]> byteSegments = decoderResult.a();
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.b();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  @Override
  public void reset() {
    // do nothing
  }
}
