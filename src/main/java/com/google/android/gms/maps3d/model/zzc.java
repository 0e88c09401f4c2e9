/*
 * Rebuilds a CameraRestriction from a SafeParcel Parcel: six nullable doubles under ids 1 to 6 and
 * a nested LatLngBounds under id 7. All seven go to the constructor in id order, so the bounds
 * come last. A missing field is passed as null.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzc implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when id 7 is absent, and the restriction is then built with null bounds.
        LatLngBounds latLngBounds = null;
        Double d = null;
        Double d5 = null;
        Double d6 = null;
        Double d7 = null;
        Double d8 = null;
        Double d9 = null;
        // Each pass consumes one whole field. If an id appears twice, the later value overwrites
        // the earlier one.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The switch sees only the low 16 bits of the header, the field id; the full int is
            // still passed on so the reader can find the field's length.
            switch ((char) readInt) {
                case 1:
                    d = SafeParcelReader.readDoubleObject(parcel, readInt);
                    break;
                case 2:
                    d5 = SafeParcelReader.readDoubleObject(parcel, readInt);
                    break;
                case 3:
                    d6 = SafeParcelReader.readDoubleObject(parcel, readInt);
                    break;
                case 4:
                    d7 = SafeParcelReader.readDoubleObject(parcel, readInt);
                    break;
                case 5:
                    d8 = SafeParcelReader.readDoubleObject(parcel, readInt);
                    break;
                case 6:
                    d9 = SafeParcelReader.readDoubleObject(parcel, readInt);
                    break;
                case 7:
                    // The nested bounds are decoded by LatLngBounds.CREATOR from this field's
                    // bytes, and reading resumes after them.
                    latLngBounds = (LatLngBounds) SafeParcelReader.createParcelable(parcel, readInt, LatLngBounds.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if the loop stopped anywhere other than end, for example when a field's declared
        // size ran past the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CameraRestriction(d, d5, d6, d7, d8, d9, latLngBounds);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new CameraRestriction[size];
    }
}
