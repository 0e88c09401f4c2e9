/*
 * Rebuilds a BoundingBox from a SafeParcel-encoded Parcel by reading four tagged double fields
 * until the object's end offset. The values go to the constructor in field-id order 1 to 4, and
 * any field that is absent stays 0.0.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zza implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the absolute position where this object's fields
        // stop; the loop never reads past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        double d = 0.0d;
        double d5 = 0.0d;
        double d6 = 0.0d;
        double d7 = 0.0d;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps the low 16 bits, which are the field id; for example (char)
            // 0x00080003 is 3.
            char c = (char) readInt;
            if (c == 1) {
                d7 = SafeParcelReader.readDouble(parcel, readInt);
            } else if (c == 2) {
                d6 = SafeParcelReader.readDouble(parcel, readInt);
            } else if (c == 3) {
                d5 = SafeParcelReader.readDouble(parcel, readInt);
            } else if (c != 4) {
                // Ids other than 1 to 4 are skipped using the size in their header.
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                d = SafeParcelReader.readDouble(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BoundingBox(d7, d6, d5, d);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new BoundingBox[size];
    }
}
