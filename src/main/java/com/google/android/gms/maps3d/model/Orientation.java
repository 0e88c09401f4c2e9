/*
 * Mutable triple of heading, tilt and roll doubles, written into a Parcel as three numbered double
 * fields. Nothing checks or normalizes the angles, and with no equals or hashCode declared, two
 * instances with the same values compare by identity.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class Orientation extends AbstractSafeParcelable {

  public static final Parcelable.Creator<Orientation> CREATOR = new zzs();

  private double heading;

  private double tilt;

  private double roll;

  /**
   * Arguments come in heading, tilt, roll order, the same order used for parcel ids 1, 2 and 3.
   */
  public Orientation(double heading, double tilt, double roll) {
    this.heading = heading;
    this.tilt = tilt;
    this.roll = roll;
  }

  public double getHeading() {
    return heading;
  }

  public double getRoll() {
    return roll;
  }

  public double getTilt() {
    return tilt;
  }

  public void setHeading(double heading) {
    this.heading = heading;
  }

  public void setRoll(double roll) {
    this.roll = roll;
  }

  public void setTilt(double tilt) {
    this.tilt = tilt;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int i = SafeParcelWriter.beginObjectHeader(parcel);
    double heading = getHeading();
    SafeParcelWriter.writeDouble(parcel, 1, heading);
    double tilt = getTilt();
    SafeParcelWriter.writeDouble(parcel, 2, tilt);
    double roll = getRoll();
    SafeParcelWriter.writeDouble(parcel, 3, roll);
    SafeParcelWriter.finishObjectHeader(parcel, i);
  }
}
