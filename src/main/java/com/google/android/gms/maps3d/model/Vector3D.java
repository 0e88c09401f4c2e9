/*
 * Holds a mutable x, y, z triple of doubles and writes it into a Parcel through SafeParcelWriter
 * as field ids 1, 2 and 3, with zzz as the Creator that reads it back.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class Vector3D extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Vector3D> CREATOR = new zzz();
    private double x;
    private double y;
    private double z;

    public Vector3D(double d, double d2, double d3) {
        this.x = d;
        this.y = d2;
        this.z = d3;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }

    public void setX(double d) {
        this.x = d;
    }

    public void setY(double d) {
        this.y = d;
    }

    public void setZ(double d) {
        this.z = d;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // All three values go inside one object header whose length finishObjectHeader fills in;
        // for example, (1.5, -2.0, 0.0) becomes id 1 = 1.5, id 2 = -2.0 and id 3 = 0.0.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        double x = getX();
        SafeParcelWriter.writeDouble(parcel, 1, x);
        double y = getY();
        SafeParcelWriter.writeDouble(parcel, 2, y);
        double z = getZ();
        SafeParcelWriter.writeDouble(parcel, 3, z);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
