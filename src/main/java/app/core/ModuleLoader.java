/*
 * Builds a module version SelectionResult from the remote and local version numbers reported by
 * the given IVersions.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Prefers the remote module version and falls back to the local one.
 */
public final class ModuleLoader implements DynamiteModule.VersionPolicy {

    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions) {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.remoteVersion = versions.getRemoteVersion(context, moduleId, true);
        // A nonzero remote version selects 1 and localVersion is never queried, so it stays 0;
        // otherwise a nonzero local version selects -1, and both zero leave selection at its
        // default.
        if (result.remoteVersion != 0) {
            result.selection = 1;
        } else {
            result.localVersion = versions.getLocalVersion(context, moduleId);
            if (result.localVersion != 0) {
                result.selection = -1;
            }
        }
        return result;
    }
}
