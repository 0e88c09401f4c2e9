/*
 * Immutable record of a String, a BoundingBox and an int, written to a Parcel in the
 * SafeParcelable format under ids 1, 2 and 3 in that order. The accessors zza, zzb and zzc return
 * the constructor's values unchanged.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class DrawingState extends AbstractSafeParcelable {

    public static final Parcelable.Creator<DrawingState> CREATOR = new zzd();
    private final BoundingBox zzb;
    private final int zzc;
    private final String zza;

    public DrawingState(String string, BoundingBox boundingBox, int value) {
        this.zza = string;
        this.zzb = boundingBox;
        this.zzc = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        String string = this.zza;
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, string, false);
        // The BoundingBox writes its own nested object inside this one's header with the same
        // flags; a null string or box is skipped, not written as null.
        SafeParcelWriter.writeParcelable(dest, 2, this.zzb, flags, false);
        int value = this.zzc;
        SafeParcelWriter.writeInt(dest, 3, value);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }

    public final String zza() {
        return this.zza;
    }

    public final BoundingBox zzb() {
        return this.zzb;
    }

    public final int zzc() {
        return this.zzc;
    }
}
