package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;

import parcelio.ParcelWriter;

public class Orientation extends AbstractSafeParcelable {

  public static final Parcelable.Creator<Orientation> CREATOR = new zzs();

  private double heading;

  private double tilt;

  private double roll;

  /**
   * Values are stored as given, with no range checks or wrapping of angles.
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
    // Parcel order is heading, tilt, roll as fields 1 to 3, matching the constructor rather than
    // the getter order. There is no equals override, so instances compare by identity.
    int i = ParcelWriter.beginObjectHeader(20293, parcel);
    double heading = getHeading();
    ParcelWriter.writeHeader(parcel, 1, 8);
    parcel.writeDouble(heading);
    double tilt = getTilt();
    ParcelWriter.writeHeader(parcel, 2, 8);
    parcel.writeDouble(tilt);
    double roll = getRoll();
    ParcelWriter.writeHeader(parcel, 3, 8);
    parcel.writeDouble(roll);
    ParcelWriter.finishObjectHeader(i, parcel);
  }
}
