/*
 * Rebuilds a Camera from a SafeParcel Parcel. Field 1 is a nested LatLngAltitude, fields 2 to 5
 * are nullable doubles and field 6 is an int. Each is stored as it is met and handed to the
 * constructor in id order, so an absent field stays null, or 1 for field 6.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzb implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        LatLngAltitude latLngAltitude = null;
        Double d = null;
        Double d5 = null;
        Double d6 = null;
        Double d7 = null;
        // Field 6 defaults to 1, not 0, so a parcel without it builds a Camera with 1 in that last
        // argument.
        int i5 = 1;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    latLngAltitude = (LatLngAltitude) SafeParcelReader.createParcelable(parcel, readInt, LatLngAltitude.CREATOR);
                    break;
                case 2:
                    // readDoubleObject yields a boxed Double, so a field that never appears is
                    // passed as null rather than 0.0.
                    d = SafeParcelReader.readDoubleObject(parcel, readInt);
                    break;
                case 3:
                    d5 = SafeParcelReader.readDoubleObject(parcel, readInt);
                    break;
                case 4:
                    d6 = SafeParcelReader.readDoubleObject(parcel, readInt);
                    break;
                case 5:
                    d7 = SafeParcelReader.readDoubleObject(parcel, readInt);
                    break;
                case 6:
                    i5 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    // An unknown id is skipped by its declared size, so a parcel with extra fields
                    // still decodes.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Camera(latLngAltitude, d, d5, d6, d7, i5);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new Camera[size];
    }
}
