/*
 * Chooses between the local and the remote version of a module by comparing their version numbers,
 * and prefers local on a tie.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Version policy that compares the local and the remote version of a module.
 */
public final class ModuleSelector implements DynamiteModule.VersionPolicy
{
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleName,
                                DynamiteModule.VersionPolicy.IVersions versions)
    {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();

        result.localVersion = versions.getLocalVersion(context, moduleName);
        if (result.localVersion != 0)
        {
            // b is called with false when a local version exists and with true when the local
            // version is 0.
            result.remoteVersion = versions.b(context, moduleName, false);
        }
        else
        {
            result.remoteVersion = versions.b(context, moduleName, true);
        }

        if (result.localVersion == 0 && result.remoteVersion == 0)
        {
            // No version available at all.
            result.selection = 0;
        }
        else
        {
            // A tie goes to local: local 5 with remote 5 gives -1, local 3 with remote 7 gives 1,
            // and local 0 with remote 4 gives 1.
            if (result.localVersion >= result.remoteVersion)
            {
                result.selection = -1;
            }
            else
            {
                result.selection = 1;
            }
        }
        return result;
    }
}
