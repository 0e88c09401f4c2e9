/*
 * Rebuilds a DrawingState from a SafeParcel Parcel out of a string (id 1), a nested BoundingBox
 * (id 2) and an int (id 3). When a field is absent, the value passed is null, null or 0.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzd implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i5 = 0;
        String str = null;
        BoundingBox boundingBox = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header select the field; the whole header still goes to the
            // reader for the field's size.
            char c = (char) readInt;
            if (c == 1) {
                str = SafeParcelReader.createString(parcel, readInt);
            } else if (c == 2) {
                // BoundingBox.CREATOR decodes the nested box within this field's bytes.
                boundingBox = (BoundingBox) SafeParcelReader.createParcelable(parcel, readInt, BoundingBox.CREATOR);
            } else if (c != 3) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                i5 = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        // Rejects a parcel whose fields did not end exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DrawingState(str, boundingBox, i5);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new DrawingState[size];
    }
}
