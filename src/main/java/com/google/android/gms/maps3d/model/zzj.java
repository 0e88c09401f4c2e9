/*
 * Rebuilds a LatLngAltitude from a SafeParcel Parcel by reading three doubles under ids 1 to 3 and
 * passing them in id order. Any field that is absent is passed as 0.0.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzj implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        double d = 0.0d;
        double d5 = 0.0d;
        double d6 = 0.0d;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header give the field id; for example (char) 0x00080002 is 2.
            char c = (char) readInt;
            if (c == 1) {
                d = SafeParcelReader.readDouble(parcel, readInt);
            } else if (c == 2) {
                d5 = SafeParcelReader.readDouble(parcel, readInt);
            } else if (c != 3) {
                // Ids other than 1 to 3 are skipped by their declared size.
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                d6 = SafeParcelReader.readDouble(parcel, readInt);
            }
        }
        // Throws when the loop stopped short of or past end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LatLngAltitude(d, d5, d6);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new LatLngAltitude[size];
    }
}
