package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ActivityResultHandler;

/**
 * Rebuilds a DrawingState from id 1 (String), id 2 (BoundingBox, read through BoundingBox.CREATOR)
 * and id 3 (int).
 */
public final class zzd implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ActivityResultHandler.readObjectEnd(parcel);
        // Absent ids give 0, a null string and a null box.
        int i5 = 0;
        String str = null;
        BoundingBox boundingBox = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                str = ActivityResultHandler.readString(readInt, parcel);
            } else if (c == 2) {
                boundingBox = (BoundingBox) ActivityResultHandler.readParcelable(parcel, readInt, BoundingBox.CREATOR);
            } else if (c != 3) {
                ActivityResultHandler.skipField(readInt, parcel);
            } else {
                i5 = ActivityResultHandler.readInt(readInt, parcel);
            }
        }
        ActivityResultHandler.ensureAtEnd(end, parcel);
        return new DrawingState(str, boundingBox, i5);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new DrawingState[size];
    }
}
