/*
 * Rebuilds a MarkerStyle from a SafeParcel Parcel out of a nested ImageView (id 1) and a nested
 * PinConfiguration (id 2). Either one stays null when absent.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzo implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PinConfiguration pinConfiguration = null;
        ImageView imageView = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast yields the field id from the header's low 16 bits.
            char c = (char) readInt;
            if (c == 1) {
                imageView = (ImageView) SafeParcelReader.createParcelable(parcel, readInt, ImageView.CREATOR);
            } else if (c != 2) {
                // Any id other than 1 or 2 is skipped.
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                // PinConfiguration.CREATOR decodes this nested field, which here means reading the
                // fields of the pin and, through it, any nested Glyph.
                pinConfiguration = (PinConfiguration) SafeParcelReader.createParcelable(parcel, readInt, PinConfiguration.CREATOR);
            }
        }
        // Throws unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MarkerStyle(imageView, pinConfiguration);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new MarkerStyle[size];
    }
}
