/*
 * Mutable triple of latitude, longitude and altitude doubles that serves as its own anchor
 * position and is written to a Parcel as three numbered double fields. Equality and hashing both
 * use the three values, and neither the constructor nor the setters check their ranges.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Objects;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class LatLngAltitude extends AbstractSafeParcelable implements Anchorable {

  public static final Parcelable.Creator<LatLngAltitude> CREATOR = new zzj();

  private double latitude;

  private double longitude;

  private double altitude;

  public static final double MAX_ALTITUDE_METERS = 63170000.0d;

  /**
   * Uses the same 63170000.0 value as MAX_ALTITUDE_METERS, which places the point at latitude 0
   * and longitude 0 at that altitude.
   */
  public static final LatLngAltitude DEFAULT_CENTER = new LatLngAltitude(0.0, 0.0, 63170000.0d);

  public LatLngAltitude(double latitude, double longitude, double altitude) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.altitude = altitude;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof LatLngAltitude)) {
      return false;
    }

    LatLngAltitude other = (LatLngAltitude) o;

    // Double.compare rather than == makes NaN equal to NaN and keeps 0.0 apart from -0.0, which
    // matches the Double boxing that Objects.hash uses in hashCode.
    return Double.compare(this.latitude, other.latitude) == 0
        && Double.compare(this.longitude, other.longitude) == 0
        && Double.compare(this.altitude, other.altitude) == 0;
  }

  public double getAltitude() {
    return altitude;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  @Override
  public LatLngAltitude getPosition() {
    // Returning this means that a caller who changes the result through a setter changes this very
    // object.
    return this;
  }

  @Override
  public int hashCode() {
    return Objects.hash(latitude, longitude, altitude);
  }

  public void setAltitude(double altitude) {
    this.altitude = altitude;
  }

  public void setLatitude(double latitude) {
    this.latitude = latitude;
  }

  public void setLongitude(double longitude) {
    this.longitude = longitude;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Latitude, longitude and altitude go in as ids 1, 2 and 3; in the parcel, these ids identify
    // each value.
    int i = SafeParcelWriter.beginObjectHeader(parcel);
    double latitude = getLatitude();
    SafeParcelWriter.writeDouble(parcel, 1, latitude);
    double longitude = getLongitude();
    SafeParcelWriter.writeDouble(parcel, 2, longitude);
    double altitude = getAltitude();
    SafeParcelWriter.writeDouble(parcel, 3, altitude);
    SafeParcelWriter.finishObjectHeader(parcel, i);
  }
}
