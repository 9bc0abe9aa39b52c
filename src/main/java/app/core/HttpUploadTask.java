/*
 * Performs one HTTP request on whichever thread runs it and reports the outcome to a callback
 * through the client dispatcher's handler. run opens a connection through the client, adds
 * optional headers, streams an optional body, then reads the status, the header fields and the
 * whole response body. Once prepare has returned, the finally block disconnects any opened
 * connection and posts the callback once, with the status, any IOException, the body and the
 * headers gathered so far.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/** Requests a URL and passes the response to a callback. */

public final class HttpUploadTask implements Runnable {

  /** The http client that opens the connection. */
  public final HttpClient client;

  /** Receives the result of the request. */
  public final UploadCallback callback;

  /** The url to request. */
  public final URL url;

  /** Key passed back with the result. */
  public final String key;

  /** Request headers and body to send; either may be null. */
  public final Map<String, String> extraHeaders;
  public final byte[] body;

  public HttpUploadTask(
      HttpClient client,
      String key,
      URL url,
      byte[] ecdsaSig,
      Map extraHeaders,
      UploadCallback callback,
      byte[] body) {
    
    this.client = client;

    
    // key must be non-empty and url and callback non-null; client, extraHeaders and body are
    // stored without checks.
    Preconditions2.checkNotEmpty(key);
    
    Preconditions2.checkNotNull(url);
    Preconditions2.checkNotNull(callback);

    this.url = url;
    this.callback = callback;
    this.key = key;
    this.extraHeaders = extraHeaders;
    this.body = body;
  }

  public final void notifyCallback(
      int status, Exception exception, byte[] body, Map<String, List<String>> headers) {
    // Posting rather than calling means the listener runs on the handler's thread, not on the
    // thread running this task.
    client.dispatcher.getHandler().post(() -> callback.listener.onUploadComplete(key, status, exception, body, headers));
  }

  @Override
  public final void run() {
    HttpURLConnection conn = null;
    Map<String, List<String>> headers = null;
    int status = 0;
    Exception exception = null;
    byte[] responseBody = null;

    client.prepare();
    
    try {
      try {
        
        conn = client.openConnection(url);
        if (extraHeaders != null) {
          for (Map.Entry<String, String> header : extraHeaders.entrySet()) {
            conn.addRequestProperty(header.getKey(), header.getValue());
          }
        }
        if (body != null) {
          conn.setDoOutput(true);
          // Fixed-length streaming sends Content-Length as body.length and lets the connection
          // write the body without buffering it whole.
          conn.setFixedLengthStreamingMode(body.length);
          try (OutputStream os = conn.getOutputStream()) {
            os.write(body);
          }
        }
        // getResponseCode returns error statuses without throwing, but getInputStream below throws
        // IOException for codes of 400 and above, leaving responseBody null while status and
        // headers are already set.
        status = conn.getResponseCode();
        headers = conn.getHeaderFields();

        InputStream is = null;
        byte[] bytes;
        try {
          ByteArrayOutputStream bos = new ByteArrayOutputStream();
          byte[] buffer = new byte[1024];
          is = conn.getInputStream();
          int bytesRead = 0;
          // Copies in 1024-byte chunks until read stops returning a positive count, which at end
          // of stream is -1.
          while ((bytesRead = is.read(buffer)) > 0) {
            bos.write(buffer, 0, bytesRead);
          }

          bytes = bos.toByteArray();
        } finally {
          if (is != null) {
            is.close();
          }
        }
        // The body is only reported once the stream has been closed without error.
        responseBody = bytes;
        
      } catch (IOException ex) {
        // Only IOException is captured; other exceptions still pass through the outer finally, so
        // the callback is posted before they propagate.
        exception = ex;
      }

      
    } finally {
      if (conn != null) {
        conn.disconnect();
      }
      notifyCallback(status, exception,  responseBody, headers);
    }
  }
}
