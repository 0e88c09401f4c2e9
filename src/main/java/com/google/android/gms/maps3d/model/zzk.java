/*
 * Rebuilds a LatLngBounds from a SafeParcel Parcel by reading four doubles under ids 1 to 4. They
 * reach the constructor in id order, and a missing field is passed as 0.0.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzk implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        double d = 0.0d;
        double d5 = 0.0d;
        double d6 = 0.0d;
        double d7 = 0.0d;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps only the field id from the header; the full int still goes to the
            // reader so it can find the field's size.
            char c = (char) readInt;
            if (c == 1) {
                d = SafeParcelReader.readDouble(parcel, readInt);
            } else if (c == 2) {
                d5 = SafeParcelReader.readDouble(parcel, readInt);
            } else if (c == 3) {
                d6 = SafeParcelReader.readDouble(parcel, readInt);
            } else if (c != 4) {
                // Any id outside 1 to 4 is skipped without failing.
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                d7 = SafeParcelReader.readDouble(parcel, readInt);
            }
        }
        // Throws unless reading ended exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LatLngBounds(d, d5, d6, d7);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new LatLngBounds[size];
    }
}
