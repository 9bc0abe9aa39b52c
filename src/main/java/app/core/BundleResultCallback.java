/*
 * A callback that receives a string key together with a Bundle of extras.
 */
package app.core;

import android.os.Bundle;

public interface BundleResultCallback {

  void onResult(String key, Bundle extras);
}
