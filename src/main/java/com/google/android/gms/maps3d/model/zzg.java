/*
 * Rebuilds a Glyph from a SafeParcel Parcel: a string under id 1, an int under id 2 and a nested
 * ImageView under id 4. They go to the constructor in that order.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzg implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        // Stays 0 when id 2 is absent.
        int i5 = 0;
        ImageView imageView = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                str = SafeParcelReader.createString(parcel, readInt);
            } else if (c == 2) {
                i5 = SafeParcelReader.readInt(parcel, readInt);
            } else if (c != 4) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                // ImageView.CREATOR decodes the nested image within this field's bytes; it stays
                // null if id 4 never appears.
                imageView = (ImageView) SafeParcelReader.createParcelable(parcel, readInt, ImageView.CREATOR);
            }
        }
        // Throws unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Glyph(str, i5, imageView);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new Glyph[size];
    }
}
