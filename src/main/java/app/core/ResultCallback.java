/*
 * Callback handed a BasePendingResult of any result type.
 */
package app.core;

import com.google.android.gms.common.api.internal.BasePendingResult;

public interface ResultCallback {
    void onResult(BasePendingResult<?> basePendingResult);
}
