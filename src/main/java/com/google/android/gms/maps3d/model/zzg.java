package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ActivityResultHandler;

/**
 * Rebuilds a Glyph from id 1 (String), id 2 (int) and id 4 (ImageView).
 */
public final class zzg implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ActivityResultHandler.readObjectEnd(parcel);
        // Absent ids give null, 0 and null.
        String str = null;
        int i5 = 0;
        ImageView imageView = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                str = ActivityResultHandler.readString(readInt, parcel);
            } else if (c == 2) {
                i5 = ActivityResultHandler.readInt(readInt, parcel);
            } else if (c != 4) {
                ActivityResultHandler.skipField(readInt, parcel);
            } else {
                imageView = (ImageView) ActivityResultHandler.readParcelable(parcel, readInt, ImageView.CREATOR);
            }
        }
        ActivityResultHandler.ensureAtEnd(end, parcel);
        return new Glyph(str, i5, imageView);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new Glyph[size];
    }
}
