/*
 * Rebuilds a Hole from a SafeParcel Parcel whose only known field, id 1, is a typed list of
 * LatLngAltitude points.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzh implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null, not empty, when id 1 is absent, so the Hole is then built with a null list.
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            if ((char) readInt != 1) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                // Each list element is decoded by LatLngAltitude.CREATOR.
                arrayList = SafeParcelReader.createTypedList(parcel, readInt, LatLngAltitude.CREATOR);
            }
        }
        // Throws if reading did not end at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Hole(arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new Hole[size];
    }
}
