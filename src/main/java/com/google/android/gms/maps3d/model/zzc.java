package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ActivityResultHandler;

/**
 * Rebuilds a CameraRestriction. The six Doubles come from ids 1 to 6 and the LatLngBounds from id
 * 7. All are passed in id order.
 */
public final class zzc implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ActivityResultHandler.readObjectEnd(parcel);
        LatLngBounds latLngBounds = null;
        // Each Double stays null if its id is absent, and the bounds stay null without id 7.
        Double d = null;
        Double d5 = null;
        Double d6 = null;
        Double d7 = null;
        Double d8 = null;
        Double d9 = null;
        // Ids may come in any order, and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    d = ActivityResultHandler.readDoubleObject(readInt, parcel);
                    break;
                case 2:
                    d5 = ActivityResultHandler.readDoubleObject(readInt, parcel);
                    break;
                case 3:
                    d6 = ActivityResultHandler.readDoubleObject(readInt, parcel);
                    break;
                case 4:
                    d7 = ActivityResultHandler.readDoubleObject(readInt, parcel);
                    break;
                case 5:
                    d8 = ActivityResultHandler.readDoubleObject(readInt, parcel);
                    break;
                case 6:
                    d9 = ActivityResultHandler.readDoubleObject(readInt, parcel);
                    break;
                case 7:
                    latLngBounds = (LatLngBounds) ActivityResultHandler.readParcelable(parcel, readInt, LatLngBounds.CREATOR);
                    break;
                default:
                    ActivityResultHandler.skipField(readInt, parcel);
                    break;
            }
        }
        ActivityResultHandler.ensureAtEnd(end, parcel);
        return new CameraRestriction(d, d5, d6, d7, d8, d9, latLngBounds);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new CameraRestriction[size];
    }
}
