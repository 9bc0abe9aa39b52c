package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

public class SystemAppChecker
{
	/**
	 * True only when the package is found and its flags hold FLAG_SYSTEM. An unknown package gives
	 * false.
	 */
	public static boolean isSystemPackage(Context ctx, String packageName)
	{
		"com.google.android.gms".equals(packageName);
		try
		{
			if((zu0.a(ctx).c(packageName, 0).flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0)
			{
				return true;
			}
		}
		catch(PackageManager.NameNotFoundException ignored) {}
		return false;
	}
}
