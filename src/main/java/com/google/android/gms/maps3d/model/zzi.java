/*
 * Rebuilds an ImageView from a SafeParcel Parcel holding a single int under id 1. It yields 0 when
 * that field is absent.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzi implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i5 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Every id except 1 is skipped by its declared size.
            if ((char) readInt != 1) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                // If id 1 repeats, the last value read wins.
                i5 = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        // Rejects a parcel whose fields did not end exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ImageView(i5);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ImageView[size];
    }
}
