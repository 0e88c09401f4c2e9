package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a PinConfiguration from a SafeParcel Parcel: two ints (ids 1 and 2), a float (id 3) and
 * a nested Glyph (id 4). They are passed in that order.
 */
public final class zzu implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Glyph glyph = null;
        // The float defaults to 1.0f, not 0, so a parcel without id 3 yields 1.0f.
        float f = 1.0f;
        int i5 = 0;
        int i6 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header are the field id, so (char) 0x00040003 selects the
            // float.
            char c = (char) readInt;
            if (c == 1) {
                i5 = SafeParcelReader.readInt(parcel, readInt);
            } else if (c == 2) {
                i6 = SafeParcelReader.readInt(parcel, readInt);
            } else if (c == 3) {
                // Id 3 is a float, 4 bytes wide.
                f = SafeParcelReader.readFloat(parcel, readInt);
            } else if (c != 4) {
                // Any id outside 1 to 4 is skipped.
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                // Glyph.CREATOR decodes the nested glyph, which may itself hold a nested
                // ImageView; it stays null when id 4 is absent.
                glyph = (Glyph) SafeParcelReader.createParcelable(parcel, readInt, Glyph.CREATOR);
            }
        }
        // Throws unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PinConfiguration(i5, i6, f, glyph);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new PinConfiguration[size];
    }
}
