/*
 * Rebuilds a FlyToOptions from a SafeParcel Parcel out of a nested Camera (id 1) and a long (id
 * 2). An absent camera stays null and an absent long stays 0.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzf implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long j = 0;
        Camera camera = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast drops the size half of the header and leaves the field id.
            char c = (char) readInt;
            if (c == 1) {
                camera = (Camera) SafeParcelReader.createParcelable(parcel, readInt, Camera.CREATOR);
            } else if (c != 2) {
                // Unknown ids are skipped by their declared size, so extra fields do not break
                // decoding.
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                j = SafeParcelReader.readLong(parcel, readInt);
            }
        }
        // Fails if the fields overran or fell short of end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FlyToOptions(camera, j);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FlyToOptions[size];
    }
}
