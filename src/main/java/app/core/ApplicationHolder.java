/*
 * Holds an Android Application reference, set at construction, alongside what ResourceStore
 * provides.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Application;

public class ApplicationHolder extends ResourceStore {

    @SuppressLint("StaticFieldLeak")
    public Application application;

    public ApplicationHolder(Application app) {
        this.application = app;
    }
}
