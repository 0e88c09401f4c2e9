package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ActivityResultHandler;

/**
 * Rebuilds a LatLngAltitude from three doubles at ids 1, 2 and 3, passed to the constructor in id
 * order.
 */
public final class zzj implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ActivityResultHandler.readObjectEnd(parcel);
        // A missing id leaves 0.0, and a repeated id keeps the last value.
        double d = 0.0d;
        double d5 = 0.0d;
        double d6 = 0.0d;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                d = ActivityResultHandler.readDouble(readInt, parcel);
            } else if (c == 2) {
                d5 = ActivityResultHandler.readDouble(readInt, parcel);
            } else if (c != 3) {
                ActivityResultHandler.skipField(readInt, parcel);
            } else {
                d6 = ActivityResultHandler.readDouble(readInt, parcel);
            }
        }
        ActivityResultHandler.ensureAtEnd(end, parcel);
        return new LatLngAltitude(d, d5, d6);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new LatLngAltitude[size];
    }
}
