package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ActivityResultHandler;

/**
 * Rebuilds PinConfiguration from ints at ids 1 and 2, a float at id 3 and a Glyph at id 4.
 */
public final class zzu implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ActivityResultHandler.readObjectEnd(parcel);
        Glyph glyph = null;
        // The float defaults to 1.0f, not 0, when id 3 is absent.
        float f = 1.0f;
        int i5 = 0;
        int i6 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                i5 = ActivityResultHandler.readInt(readInt, parcel);
            } else if (c == 2) {
                i6 = ActivityResultHandler.readInt(readInt, parcel);
            } else if (c == 3) {
                // Id 3 is read directly with readFloat after checkFieldSize with 4, the byte width
                // of a float.
                ActivityResultHandler.checkFieldSize(parcel, readInt, 4);
                f = parcel.readFloat();
            } else if (c != 4) {
                // Any other id is skipped.
                ActivityResultHandler.skipField(readInt, parcel);
            } else {
                glyph = (Glyph) ActivityResultHandler.readParcelable(parcel, readInt, Glyph.CREATOR);
            }
        }
        ActivityResultHandler.ensureAtEnd(end, parcel);
        return new PinConfiguration(i5, i6, f, glyph);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new PinConfiguration[size];
    }
}
