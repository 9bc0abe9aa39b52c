/*
 * Rebuilds a Scope from a safe parcel. The object header gives the end position, and tagged fields
 * are read up to it: field 1 becomes the version, field 2 the scope string, and other fields are
 * skipped.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Parcelable creator for {@link Scope}.
 */
public final class ScopeCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validatedParcel = SafeParcelReader.validateObjectHeader(parcel);

    int version = 0;
    String scopeUri = null;

    while (parcel.dataPosition() < validatedParcel) {
      int accountting = SafeParcelReader.readHeader(parcel);
      int field = SafeParcelReader.getFieldId(accountting);

      switch (field) {
        case 1:
          version = SafeParcelReader.readInt(parcel, accountting);
          break;
        case 2:
          scopeUri = SafeParcelReader.createString(parcel, accountting);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, accountting);
      }
    }
    // Throws unless reading stopped exactly at the end position taken from the header, so a
    // malformed parcel is rejected.
    SafeParcelReader.ensureAtEnd(parcel, validatedParcel);

    return new Scope(version, scopeUri);
  }

  @Override
  public final Object[] newArray(int size) {
    // Creates a Scope array, so callers can cast the result to that type.
    return new Scope[size];
  }
}
