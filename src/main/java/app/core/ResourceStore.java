/*
 * View model that keeps named resources in a shared map. On close2 it marks itself closed, closes
 * each Closeable value while holding the map's lock, and then runs the onCleared hook.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class ResourceStore extends androidx.lifecycle.ViewModel {

  public final Map<String, Object> store = new HashMap<>();
  public volatile boolean closed = false;

  public static void closeQuietly(Object object) {
    if (object instanceof Closeable) {
      try {
        ((Closeable) object).close();
      } catch (IOException e) {
        // An IOException is rethrown unchecked, which stops closing the remaining values and skips
        // onCleared.
        throw new RuntimeException(e);
      }
    }
  }

  public final void close2() {
    closed = true;

    if (store != null) {
      synchronized (store) {
        for (Object value : store.values()) {
          closeQuietly(value);
        }
      }
    }
    onCleared();
  }

  @SuppressWarnings("unchecked")
  public <T> T get(String key) {
    if (store == null) {
      return null;
    }

    synchronized (store) {
      // The cast is unchecked, so a wrong type only fails where the caller uses the result.
      return (T) store.get(key);
    }
  }

  public void onCleared() {
  }

}
