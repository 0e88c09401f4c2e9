/*
 * Writes a nullable parcelable as an int flag, 0 for null or 1 before its data, and reads booleans
 * as nonzero ints.
 */
package com.google.android.gms.maps3d.internal;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Maps 3D SDK's binder parcel helper (play-services-basement has no public
 * equivalent): nullable parcelables, booleans and interfaces as AIDL writes them.
 */
public final class ParcelHelper {
    public static final int initFlag = 0;

    private ParcelHelper() {
    }

    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }

    public static void checkFullyRead(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
