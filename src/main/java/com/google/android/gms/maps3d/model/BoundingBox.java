/*
 * Immutable carrier of four double values that can be written into a Parcel in the SafeParcelable
 * format. The constructor's arguments land in zza, zzb, zzc and zzd in that order, the accessors
 * return them unchanged, and writeToParcel emits them under field ids 1 to 4 in the same order.
 * Nothing here checks their range.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class BoundingBox extends AbstractSafeParcelable {

    public static final Parcelable.Creator<BoundingBox> CREATOR = new zza();
    private final double zzc;
    private final double zzd;
    private final double zzb;
    private final double zza;

    public BoundingBox(double first, double second, double third, double fourth) {
        this.zza = first;
        this.zzb = second;
        this.zzc = third;
        this.zzd = fourth;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the header's position and finishObjectHeader uses it to record
        // the object's length, so every field write must sit between the two calls.
        int header = SafeParcelWriter.beginObjectHeader(dest);
        double value = this.zza;
        SafeParcelWriter.writeDouble(dest, 1, value);
        value = this.zzb;
        SafeParcelWriter.writeDouble(dest, 2, value);
        value = this.zzc;
        SafeParcelWriter.writeDouble(dest, 3, value);
        value = this.zzd;
        SafeParcelWriter.writeDouble(dest, 4, value);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }

    public final double zza() {
        return this.zza;
    }

    public final double zzb() {
        return this.zzb;
    }

    public final double zzc() {
        return this.zzc;
    }

    public final double zzd() {
        return this.zzd;
    }
}
