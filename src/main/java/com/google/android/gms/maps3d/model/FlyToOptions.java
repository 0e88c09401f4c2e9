/*
 * Mutable target for a camera flight: the end Camera and a duration in milliseconds, written to a
 * Parcel in the SafeParcelable format under ids 1 and 2. The constructor takes the camera first
 * although the fields are declared duration first, and neither value is checked, so a negative
 * duration or null camera is stored as given.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class FlyToOptions extends AbstractSafeParcelable {

    public static final Parcelable.Creator<FlyToOptions> CREATOR = new zzf();
    private long durationInMillis;
    private Camera endCamera;

    public FlyToOptions(Camera endCamera, long durationInMillis) {
        this.endCamera = endCamera;
        this.durationInMillis = durationInMillis;
    }

    public long getDurationInMillis() {
        return this.durationInMillis;
    }

    public Camera getEndCamera() {
        return this.endCamera;
    }

    public void setDurationInMillis(long durationInMillis) {
        this.durationInMillis = durationInMillis;
    }

    public void setEndCamera(Camera endCamera) {
        this.endCamera = endCamera;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        // The nested Camera write carries the caller's flags; a null end camera is skipped rather
        // than written as null.
        SafeParcelWriter.writeParcelable(dest, 1, this.getEndCamera(), flags, false);
        long durationInMillis = this.getDurationInMillis();
        SafeParcelWriter.writeLong(dest, 2, durationInMillis);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
