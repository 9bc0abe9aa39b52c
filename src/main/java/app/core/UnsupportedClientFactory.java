/*
 * A client factory that never produces a client: createClient always throws NoSuchMethodError,
 * whatever arguments it gets.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

public final class UnsupportedClientFactory extends GmsServiceFactory.ClientFactory {

    @Override
    public final GmsServiceFactory.Client createClient(Context context, Looper looper, ClientOptions settings, Object arguments, ClientConnectionCallbacks callbacks, ClientConnectionFailureListener listener) {
        throw new NoSuchMethodError();
    }
}
