/*
 * One-method callback handed a keyed data result together with its paging argument.
 */
package app.core;

import app.core.la4;
import app.core.sb4;

public interface KeyValueCallback<K, V> {
    void onResult(sb4<K, V> data, la4<K> paging);
}
