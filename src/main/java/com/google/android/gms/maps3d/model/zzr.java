package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ActivityResultHandler;

/**
 * Rebuilds ModelOptions from ids 1 to 6, passed in id order: String, LatLngAltitude, String, int,
 * Vector3D, Orientation.
 */
public final class zzr implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ActivityResultHandler.readObjectEnd(parcel);
        // References stay null and the int stays 0 when their id is absent.
        String str = null;
        LatLngAltitude latLngAltitude = null;
        String str2 = null;
        Vector3D vector3D = null;
        Orientation orientation = null;
        int i5 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    str = ActivityResultHandler.readString(readInt, parcel);
                    break;
                case 2:
                    latLngAltitude = (LatLngAltitude) ActivityResultHandler.readParcelable(parcel, readInt, LatLngAltitude.CREATOR);
                    break;
                case 3:
                    str2 = ActivityResultHandler.readString(readInt, parcel);
                    break;
                case 4:
                    i5 = ActivityResultHandler.readInt(readInt, parcel);
                    break;
                case 5:
                    vector3D = (Vector3D) ActivityResultHandler.readParcelable(parcel, readInt, Vector3D.CREATOR);
                    break;
                case 6:
                    orientation = (Orientation) ActivityResultHandler.readParcelable(parcel, readInt, Orientation.CREATOR);
                    break;
                // Unknown ids are skipped, so a parcel with extra fields still reads.
                default:
                    ActivityResultHandler.skipField(readInt, parcel);
                    break;
            }
        }
        ActivityResultHandler.ensureAtEnd(end, parcel);
        return new ModelOptions(str, latLngAltitude, str2, i5, vector3D, orientation);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ModelOptions[size];
    }
}
