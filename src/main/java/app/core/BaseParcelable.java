/*
 * Fixes describeContents at 0 for every subclass, flagging no special parcel contents.
 */
package app.core;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {

  @Override
  public final int describeContents() {
    return 0;
  }

}
