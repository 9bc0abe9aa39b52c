package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A named and versioned entry that can be written to a parcel.
 *
 */
@SuppressWarnings("ALL")
public class VersionedAppId extends BaseParcelable
{
	public static final Parcelable.Creator<VersionedAppId> CREATOR = new VersionedAppIdCreator();

	/** The name of this application. */
	public final String name;

	/**
	 * The legacy version of this application.
	 * @deprecated Use {@link #versionCode} instead.
	 */
	@Deprecated
	public final int legacyVersion;

	/** The version code of this application. */
	public final long versionCode;


	public VersionedAppId(String name, int legacyVersion, long versionCode)
	{
		this.name = name;
		this.legacyVersion = legacyVersion;
		this.versionCode = versionCode;
	}

	public String getName()
	{
		return this.name;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Names match when they are equal or both null, and the effective versions must match. A
		// legacy-only entry therefore equals one whose versionCode has the same value.
		if (obj instanceof VersionedAppId)
		{
			VersionedAppId that = (VersionedAppId) obj;

			// get the version to compare
			return (((this.getName() != null && this.getName().equals(that.getName()))
					|| (this.getName() == null && that.getName() == null))
					&& this.getVersion() == that.getVersion());

		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// The hash uses the same name and effective version as equals, so equal entries always
		// hash alike.
		return Objects.hashCode(this.getName(), this.getVersion());
	}

	/**
	 * Gets the version code, or the legacy version when no version code is set.
	 * @return the version.
	 */
	public long getVersion()
	{
		// -1 marks an unset version code. For example, versionCode -1 with legacyVersion 7 yields
		// 7.
		return this.versionCode == -1 ? this.legacyVersion : this.versionCode;
	}

	@Override
	public String toString()
	{
		return Objects.toStringHelper(this)
				.add("name", this.getName())
				.add("version", this.getVersion()).toString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		int beginPos = SafeParcelWriter.beginObjectHeader(dest);
		SafeParcelWriter.writeString(dest, 1, this.getName(), false);
		SafeParcelWriter.writeInt(dest, 2, this.legacyVersion);
		// Field 3 holds the effective version, not the raw versionCode, so an unset -1 is written
		// as the legacy value.
		SafeParcelWriter.writeLong(dest, 3, this.getVersion());
		SafeParcelWriter.finishObjectHeader(dest, beginPos);
	}
}
