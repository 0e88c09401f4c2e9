/*
 * Rebuilds a MarkerViewOptions from a SafeParcel Parcel: a string (id 1), a nested LatLngAltitude
 * (id 2) and five ints (ids 3 to 7). They go to the constructor in id order, and an absent field
 * leaves null or 0.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzp implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        LatLngAltitude latLngAltitude = null;
        int i5 = 0;
        int i6 = 0;
        int i7 = 0;
        int i8 = 0;
        int i9 = 0;
        // Each pass consumes one field, and the later copy wins when an id repeats.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The switch keys on the low 16 bits of the header, for example (char) 0x00040005 is
            // 5, which selects the third int.
            switch ((char) readInt) {
                case 1:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    // LatLngAltitude.CREATOR decodes the nested position within this field's
                    // bytes.
                    latLngAltitude = (LatLngAltitude) SafeParcelReader.createParcelable(parcel, readInt, LatLngAltitude.CREATOR);
                    break;
                case 3:
                    i5 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    i6 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    i7 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    i8 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    i9 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped by their declared size, so extra fields still
                    // decode.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if the last field overran or fell short of end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MarkerViewOptions(str, latLngAltitude, i5, i6, i7, i8, i9);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new MarkerViewOptions[size];
    }
}
