/*
 * Binder interface with one callback that delivers a result Bundle.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback extends IInterface {
	void onResult(Bundle bundle);
}
