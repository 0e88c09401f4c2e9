/*
 * Mutable camera pose that can be sent through a Parcel in the SafeParcelable format: a
 * LatLngAltitude center, nullable Double heading, tilt, roll and range, and an altitude mode code.
 * The five-argument constructor always sets the mode to 1, while the six-argument one takes any
 * code except 2, which it rejects; no setter changes the mode afterwards. equals and hashCode both
 * cover the center and the four Doubles but not the mode, so two cameras that differ only in mode
 * compare equal and hash alike.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class Camera extends AbstractSafeParcelable {

    public static final Parcelable.Creator<Camera> CREATOR = new zzb();
    private LatLngAltitude center;
    private final int altitudeMode;
    private Double heading;
    private Double tilt;
    private Double roll;
    private Double range;

    /**
     * Built through the five-argument constructor, so its mode is 1 and its heading, tilt, roll
     * and range are all 0.0.
     */
    public static final Camera DEFAULT_CAMERA = new Camera(LatLngAltitude.DEFAULT_CENTER, 0.0d, 0.0d, 0.0d, 0.0d);

    public Camera(LatLngAltitude center, Double heading, Double tilt, Double roll, Double range) {
        this.altitudeMode = 1;
        this.center = center;
        this.heading = heading;
        this.tilt = tilt;
        this.roll = roll;
        this.range = range;
    }

    public Camera(LatLngAltitude center, Double heading, Double tilt, Double roll, Double range, int altitudeMode) {
        this.center = center;
        this.heading = heading;
        this.tilt = tilt;
        this.roll = roll;
        this.range = range;
        // Only the value 2 is refused; any other int, negatives included, is stored unchecked.
        if (altitudeMode != 2) {
            this.altitudeMode = altitudeMode;
        } else {
            throw new IllegalArgumentException("Unsupported altitude mode: AltitudeMode.CLAMP_TO_GROUND");
        }
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof Camera == false) {
            return false;
        } else {
            Camera cam = (Camera)object;
            return Objects.equal(this.center, cam.center) && Objects.equal(this.heading, cam.heading) && Objects.equal(this.tilt, cam.tilt) && Objects.equal(this.roll, cam.roll) && Objects.equal(this.range, cam.range);
        }
    }

    public LatLngAltitude getCenter() {
        return this.center;
    }

    public Double getHeading() {
        return this.heading;
    }

    public Double getRange() {
        return this.range;
    }

    public Double getRoll() {
        return this.roll;
    }

    public Double getTilt() {
        return this.tilt;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.center, this.heading, this.tilt, this.roll, this.range});
    }

    public void setCenter(LatLngAltitude center) {
        this.center = center;
    }

    public void setHeading(Double heading) {
        this.heading = heading;
    }

    public void setRange(Double range) {
        this.range = range;
    }

    public void setRoll(Double roll) {
        this.roll = roll;
    }

    public void setTilt(Double tilt) {
        this.tilt = tilt;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        // Field ids 1 to 6 follow the getter order with the mode last; because the final argument
        // is false, a null center or Double is left out of the parcel rather than written as a
        // null entry.
        SafeParcelWriter.writeParcelable(dest, 1, this.getCenter(), flags, false);
        SafeParcelWriter.writeDoubleObject(dest, 2, this.getHeading(), false);
        SafeParcelWriter.writeDoubleObject(dest, 3, this.getTilt(), false);
        SafeParcelWriter.writeDoubleObject(dest, 4, this.getRoll(), false);
        SafeParcelWriter.writeDoubleObject(dest, 5, this.getRange(), false);
        int mode = this.altitudeMode;
        SafeParcelWriter.writeInt(dest, 6, mode);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }

    public final int zza() {
        return this.altitudeMode;
    }
}
