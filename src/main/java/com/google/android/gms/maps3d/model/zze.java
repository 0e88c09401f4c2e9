/*
 * Rebuilds a FlyAroundOptions from a SafeParcel Parcel. It reads a nested Camera (id 1), a long
 * (id 2) and a double (id 3), then passes them in that order. An absent field leaves null, 0 or
 * 0.0.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zze implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long j = 0;
        double d = 0.0d;
        Camera camera = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header are the field id, so (char) 0x00080002 selects the
            // long field.
            char c = (char) readInt;
            if (c == 1) {
                camera = (Camera) SafeParcelReader.createParcelable(parcel, readInt, Camera.CREATOR);
            } else if (c == 2) {
                j = SafeParcelReader.readLong(parcel, readInt);
            } else if (c != 3) {
                // Any id outside 1 to 3 is skipped by its declared size.
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                d = SafeParcelReader.readDouble(parcel, readInt);
            }
        }
        // Throws when reading ended anywhere but at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FlyAroundOptions(camera, j, d);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FlyAroundOptions[size];
    }
}
