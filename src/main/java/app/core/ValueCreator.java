/*
 * Writes a UserPropertyRecord into a Parcel and rebuilds it from one, using numbered fields 1 to 8
 * inside a header. writeToParcel writes the fields in order. createFromParcel reads them back by
 * number, not by position, so the order of fields in the stream does not matter when reading.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ValueCreator implements Parcelable.Creator {
    public static void writeToParcel(UserPropertyRecord userPropertyRecord, Parcel parcel, int flags) {
        // The position returned here goes to xs0.b after the last field, so the two calls enclose
        // the field writes.
        int headerPos = xs0.a(parcel);
        xs0.j(parcel, 1, userPropertyRecord.version);
        xs0.n(parcel, 2, userPropertyRecord.name, false);
        xs0.k(parcel, 3, userPropertyRecord.timestamp);
        xs0.l(parcel, 4, userPropertyRecord.number, false);
        // Field 5 is written from null, not from a member of the record.
        xs0.h(parcel, 5, null, false);
        xs0.n(parcel, 6, userPropertyRecord.value, false);
        xs0.n(parcel, 7, userPropertyRecord.origin, false);
        xs0.f(parcel, 8, userPropertyRecord.doubleValue, false);
        xs0.b(parcel, headerPos);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        Long number = null;
        Float floatValue = null;
        String name = null;
        String value = null;
        String origin = null;
        Double doubleValue = null;
        // A field missing from the stream keeps its starting value here: null for the boxed ones,
        // 0 for timestamp and version.
        long timestamp = 0;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int valTag = SafeParcelReader.n(parcel);
            switch (SafeParcelReader.h(valTag)) {
                case 1:
                    version = SafeParcelReader.p(parcel, valTag);
                    break;
                case 2:
                    name = SafeParcelReader.c(parcel, valTag);
                    break;
                case 3:
                    timestamp = SafeParcelReader.q(parcel, valTag);
                    break;
                case 4:
                    number = SafeParcelReader.r(parcel, valTag);
                    break;
                case 5:
                    floatValue = SafeParcelReader.m(parcel, valTag);
                    break;
                case 6:
                    value = SafeParcelReader.c(parcel, valTag);
                    break;
                case 7:
                    origin = SafeParcelReader.c(parcel, valTag);
                    break;
                case 8:
                    doubleValue = SafeParcelReader.k(parcel, valTag);
                    break;
                // Field numbers outside 1 to 8 go to SafeParcelReader.t and are not stored.
                default:
                    SafeParcelReader.t(parcel, valTag);
                    break;
            }
        }
        SafeParcelReader.g(parcel, end);
        // The arguments are passed in field-number order, 1 through 8.
        return new UserPropertyRecord(version, name, timestamp, number, floatValue, value, origin, doubleValue);
    }

    @Override
    public final Object[] newArray(int size) {
        UserPropertyRecord[] userPropertyRecordArr = new UserPropertyRecord[size];
        return userPropertyRecordArr;
    }
}
