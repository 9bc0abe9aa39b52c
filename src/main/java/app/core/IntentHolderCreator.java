/*
 * Rebuilds an IntentHolder from a parcel by reading one field per pass until the parcel position
 * reaches the end position it reads first. Field id 1 is read as an Intent, and every other field
 * id goes to the default branch. If no field 1 is present, the holder wraps null.
 */
package app.core;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * An implementation of Parcelable.Creator for {@link IntentHolder}.
 *
 */
public final class IntentHolderCreator implements Parcelable.Creator {
		
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int parentDataEnd = SafeParcelReader.u(parcel);
		Intent intent = null;
		
		while(parcel.dataPosition() < parentDataEnd){
			int field = SafeParcelReader.n(parcel);
			switch (SafeParcelReader.getFieldId(field)){
			case 1:
				Intent tempIntent = SafeParcelReader.createParcelable(parcel, field, Intent.CREATOR);
				intent = tempIntent;
				break;
			default:
				SafeParcelReader.t(parcel, field);
				break;
			}
		}
		SafeParcelReader.g(parcel, parentDataEnd);
		
		return new IntentHolder(intent);
	}

	@Override
	public final Object[] newArray(int size) {
		return new IntentHolder[size];
	}
	

}
