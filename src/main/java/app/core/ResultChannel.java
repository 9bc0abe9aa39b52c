/*
 * Passes results between named origins. Bundles or single values are delivered under a key, and
 * registered listeners receive a code and extras.
 */
package app.core;

import android.os.Bundle;

public interface ResultChannel {

  interface ResultHandle {}

  interface ResultListener {
    void onResult(int code, Bundle extras);
  }

  void deliver(String origin, String key, Bundle extras);

  ResultHandle register(String origin, ResultListener listener);

  void deliverValue(String origin, String key, Object value);
}
