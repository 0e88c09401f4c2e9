/*
 * Mutable settings for a fly-around: a Camera, a duration in milliseconds and a rounds count,
 * written to a Parcel in the SafeParcelable format under ids 1 to 3. Values are stored as given;
 * nothing rejects a negative duration, a zero or fractional rounds value, or a null camera.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class FlyAroundOptions extends AbstractSafeParcelable {

    public static final Parcelable.Creator<FlyAroundOptions> CREATOR = new zze();
    private Camera center;
    private long durationInMillis;
    private double rounds;

    public FlyAroundOptions(Camera center, long durationInMillis, double rounds) {
        this.center = center;
        this.durationInMillis = durationInMillis;
        this.rounds = rounds;
    }

    public Camera getCenter() {
        return this.center;
    }

    public long getDurationInMillis() {
        return this.durationInMillis;
    }

    public double getRounds() {
        return this.rounds;
    }

    public void setCenter(Camera center) {
        this.center = center;
    }

    public void setDurationInMillis(long durationInMillis) {
        this.durationInMillis = durationInMillis;
    }

    public void setRounds(double rounds) {
        this.rounds = rounds;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        // The Camera is written as a nested object with its own header and receives the same
        // flags; a null camera is omitted because the last argument is false.
        SafeParcelWriter.writeParcelable(dest, 1, this.getCenter(), flags, false);
        long durationInMillis = this.getDurationInMillis();
        SafeParcelWriter.writeLong(dest, 2, durationInMillis);
        double rounds = this.getRounds();
        SafeParcelWriter.writeDouble(dest, 3, rounds);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
