package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ActivityResultHandler;

/**
 * Rebuilds LatLngBounds from four doubles at ids 1 to 4, passed in id order.
 */
public final class zzk implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ActivityResultHandler.readObjectEnd(parcel);
        // Each double stays 0.0 if its id is absent.
        double d = 0.0d;
        double d5 = 0.0d;
        double d6 = 0.0d;
        double d7 = 0.0d;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                d = ActivityResultHandler.readDouble(readInt, parcel);
            } else if (c == 2) {
                d5 = ActivityResultHandler.readDouble(readInt, parcel);
            } else if (c == 3) {
                d6 = ActivityResultHandler.readDouble(readInt, parcel);
            } else if (c != 4) {
                ActivityResultHandler.skipField(readInt, parcel);
            } else {
                d7 = ActivityResultHandler.readDouble(readInt, parcel);
            }
        }
        ActivityResultHandler.ensureAtEnd(end, parcel);
        return new LatLngBounds(d, d5, d6, d7);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new LatLngBounds[size];
    }
}
