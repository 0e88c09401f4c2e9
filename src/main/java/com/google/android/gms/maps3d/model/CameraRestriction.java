/*
 * Mutable set of camera limits that can be written to a Parcel in the SafeParcelable format:
 * minimum and maximum altitude, heading and tilt as nullable Doubles, plus a LatLngBounds. The
 * constructor and setters store each value as given; nothing checks that a minimum lies below its
 * maximum or that any value is present. writeToParcel writes the six limits under ids 1 to 6 in
 * min/max pairs and the bounds under id 7.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class CameraRestriction extends AbstractSafeParcelable {

    public static final Parcelable.Creator<CameraRestriction> CREATOR = new zzc();
    private LatLngBounds bounds;
    private Double maxAltitude;
    private Double maxHeading;
    private Double maxTilt;
    private Double minAltitude;
    private Double minHeading;
    private Double minTilt;

    /**
     * Arguments run min then max for altitude, heading and tilt, then bounds, which differs from
     * the field declaration order, so positional calls must follow this signature.
     */
    public CameraRestriction(Double _minAltitude, Double _maxAltitude, Double _minHeading, Double _maxHeading, Double _minTilt, Double _maxTilt, LatLngBounds _bounds) {
        this.minAltitude = _minAltitude;
        this.maxAltitude = _maxAltitude;
        this.minHeading = _minHeading;
        this.maxHeading = _maxHeading;
        this.minTilt = _minTilt;
        this.maxTilt = _maxTilt;
        this.bounds = _bounds;
    }

    public LatLngBounds getBounds() {
        return this.bounds;
    }

    public Double getMaxAltitude() {
        return this.maxAltitude;
    }

    public Double getMaxHeading() {
        return this.maxHeading;
    }

    public Double getMaxTilt() {
        return this.maxTilt;
    }

    public Double getMinAltitude() {
        return this.minAltitude;
    }

    public Double getMinHeading() {
        return this.minHeading;
    }

    public Double getMinTilt() {
        return this.minTilt;
    }

    public void setBounds(LatLngBounds bounds) {
        this.bounds = bounds;
    }

    public void setMaxAltitude(Double altitude) {
        this.maxAltitude = altitude;
    }

    public void setMaxHeading(Double heading) {
        this.maxHeading = heading;
    }

    public void setMaxTilt(Double tilt) {
        this.maxTilt = tilt;
    }

    public void setMinAltitude(Double altitude) {
        this.minAltitude = altitude;
    }

    public void setMinHeading(Double heading) {
        this.minHeading = heading;
    }

    public void setMinTilt(Double tilt) {
        this.minTilt = tilt;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        // These go through writeDouble, not writeDoubleObject as Camera uses; where that call
        // takes a primitive double, Java unboxes the Double and a null limit throws
        // NullPointerException here.
        SafeParcelWriter.writeDouble(dest, 1, this.getMinAltitude());
        SafeParcelWriter.writeDouble(dest, 2, this.getMaxAltitude());
        SafeParcelWriter.writeDouble(dest, 3, this.getMinHeading());
        SafeParcelWriter.writeDouble(dest, 4, this.getMaxHeading());
        SafeParcelWriter.writeDouble(dest, 5, this.getMinTilt());
        SafeParcelWriter.writeDouble(dest, 6, this.getMaxTilt());
        // A null bounds is left out of the parcel because the last argument is false.
        SafeParcelWriter.writeParcelable(dest, 7, this.getBounds(), flags, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
