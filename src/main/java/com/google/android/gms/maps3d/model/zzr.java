/*
 * Rebuilds a ModelOptions from a SafeParcel Parcel out of six tagged fields: a string (id 1), a
 * nested LatLngAltitude (id 2), a string (id 3), an int (id 4), a nested Vector3D (id 5) and a
 * nested Orientation (id 6). They are passed in id order, and an absent field leaves null or 0.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzr implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        LatLngAltitude latLngAltitude = null;
        String str2 = null;
        Vector3D vector3D = null;
        Orientation orientation = null;
        int i5 = 0;
        // The loop reads until the object's end offset, overwriting on repeated ids.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the field id in the header's low 16 bits chooses the case.
            switch ((char) readInt) {
                case 1:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    latLngAltitude = (LatLngAltitude) SafeParcelReader.createParcelable(parcel, readInt, LatLngAltitude.CREATOR);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    i5 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    // Vector3D.CREATOR and, for id 6, Orientation.CREATOR decode their nested
                    // objects within the field's bytes.
                    vector3D = (Vector3D) SafeParcelReader.createParcelable(parcel, readInt, Vector3D.CREATOR);
                    break;
                case 6:
                    orientation = (Orientation) SafeParcelReader.createParcelable(parcel, readInt, Orientation.CREATOR);
                    break;
                default:
                    // Ids outside 1 to 6 are skipped without failing.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws unless the fields ended exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ModelOptions(str, latLngAltitude, str2, i5, vector3D, orientation);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ModelOptions[size];
    }
}
