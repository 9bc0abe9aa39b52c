/*
 * Creates a store for a context and name and wipes it.
 */
package app.core;

import android.content.Context;

public class ContextStringTask extends PrefsStore {
  /**
   * Builds a new store each call and calls clearAll on it.
   */
  public static void start(Context context, String name) {
    (new ContextStringTask(context, name)).clearAll();
  }

  public ContextStringTask(Context context, String name) {
    super(context, name);
  }
}
