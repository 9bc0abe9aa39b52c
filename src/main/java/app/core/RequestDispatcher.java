/*
 * Decodes barcodes through a wrapped reader and collects the result points passed to addListener.
 * Each decode clears the collected points first and resets the reader afterwards, whether or not
 * decoding succeeded.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class RequestDispatcher implements ResultPointCallback
{
  public BarcodeReader driver;
  public List<ResultPoint> listeners = new ArrayList<ResultPoint>();

  public RequestDispatcher(BarcodeReader barcodeReader)
  {
    this.driver = barcodeReader;
  }

  @Override
  public void addListener(ResultPoint resultPoint)
  {
    this.listeners.add(resultPoint);
  }

  public BarcodeResult runQuery(BinarizedImage img)
  {
    this.listeners.clear();
    BarcodeResult res = null;
    try
    {
      // A MultiFormatBarcodeReader is decoded with decodeWithStateCheck; any other reader uses
      // plain decode.
      if (driver instanceof MultiFormatBarcodeReader)
      {
        res = ((MultiFormatBarcodeReader) driver).decodeWithStateCheck(img);
      }
      else
      {
        res = driver.decode(img);
      }

    }
    // a failed decode leaves the result null
    catch (Exception ex) {}
    finally {
      this.driver.reset();
    }
    return res;
  }

  public BarcodeResult query(LuminanceSource src)
  {
    return runQuery(buildRequest(src));
  }

  public List<ResultPoint> getListeners()
  {
    // Returns a copy, so callers cannot alter the list that addListener appends to.
    return new ArrayList(this.listeners);
  }

  public BinarizedImage buildRequest(LuminanceSource src)
  {
    return new BinarizedImage(new SourceAdapter(src));
  }
}
