/*
 * Captures an owner and three strings so a data-store query can run later through call, which runs
 * the owner runtime's verifyReady before passing key, name and path to query.
 */
package app.core;

import java.util.concurrent.Callable;

public final class DeferredQueryCall implements Callable {
    public final AppService owner;
    public final String key;
    public final String name;
    public final String path;

    public DeferredQueryCall(AppService owner, String key, String name, String db) {
        this.owner = owner;
        this.key = key;
        this.name = name;
        this.path = db;
    }

    @Override
    public final Object call() {
        AppService.getRuntime(this.owner).verifyReady();
        return AppService.getRuntime(this.owner).getDataStore().query(this.key, this.name, this.path);
    }
}
