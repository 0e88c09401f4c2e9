package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ActivityResultHandler;

/**
 * Rebuilds MarkerStyle from id 1 (ImageView) and id 2 (PinConfiguration).
 */
public final class zzo implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ActivityResultHandler.readObjectEnd(parcel);
        // Declaration order differs from the constructor call. The ImageView from id 1 is passed
        // first and the PinConfiguration second. Either is null when absent.
        PinConfiguration pinConfiguration = null;
        ImageView imageView = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                imageView = (ImageView) ActivityResultHandler.readParcelable(parcel, readInt, ImageView.CREATOR);
            } else if (c != 2) {
                ActivityResultHandler.skipField(readInt, parcel);
            } else {
                pinConfiguration = (PinConfiguration) ActivityResultHandler.readParcelable(parcel, readInt, PinConfiguration.CREATOR);
            }
        }
        ActivityResultHandler.ensureAtEnd(end, parcel);
        return new MarkerStyle(imageView, pinConfiguration);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new MarkerStyle[size];
    }
}
