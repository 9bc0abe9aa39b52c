package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

public class SystemAppChecker
{
	/**
	 * True only when the package is found and bit 0x200000 of its flags is set. An unknown package
	 * gives false.
	 */
	public static boolean isSystemPackage(Context ctx, String packageName)
	{
		"com.google.android.gms".equals(packageName);
		try
		{
			if((zu0.a(ctx).c(packageName, 0).flags & 0x200000) != 0)
			{
				return true;
			}
		}
		catch(PackageManager.NameNotFoundException ignored) {}
		return false;
	}
}
