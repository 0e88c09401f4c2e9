package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcelwriter.ParcelWriter;

import safeparcel.SafeParcelBase;

public final class BoundingBox extends SafeParcelBase {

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
        // Field numbers 1 to 4 follow constructor argument order, first to fourth. The reading
        // side must use the same numbers.
        int header = ParcelWriter.beginObject(20293, dest);
        double value = this.zza;
        // Each header announces an 8-byte payload, the size of one double.
        ParcelWriter.writeHeader(dest, 1, 8);
        dest.writeDouble(value);
        value = this.zzb;
        ParcelWriter.writeHeader(dest, 2, 8);
        dest.writeDouble(value);
        value = this.zzc;
        ParcelWriter.writeHeader(dest, 3, 8);
        dest.writeDouble(value);
        value = this.zzd;
        ParcelWriter.writeHeader(dest, 4, 8);
        dest.writeDouble(value);
        ParcelWriter.endObject(header, dest);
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
