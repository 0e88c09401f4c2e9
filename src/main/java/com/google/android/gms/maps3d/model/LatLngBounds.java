/*
 * Mutable rectangle given by a north-east and a south-west corner, each stored as a latitude and
 * longitude double and written into a Parcel in the safe-parcel format. The constructor and
 * setters store whatever they receive without checking that the north-east corner really lies
 * north or east of the other. No equals or hashCode is declared, so two bounds with the same
 * corners compare by identity.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class LatLngBounds extends AbstractSafeParcelable {
  public static final Parcelable.Creator<LatLngBounds> CREATOR = new zzk();

  private double northEastLat;

  private double northEastLng;

  private double southWestLat;

  private double southWestLng;

  /**
   * Arguments come in the order north-east lat, north-east lng, south-west lat, south-west lng,
   * and swapped pairs are not caught here.
   */
  public LatLngBounds(double northEastLat, double northEastLng,
      double southWestLat, double southWestLng) {
    this.northEastLat = northEastLat;
    this.northEastLng = northEastLng;
    this.southWestLat = southWestLat;
    this.southWestLng = southWestLng;
  }

  public double getNorthEastLat() {
    return northEastLat;
  }

  public double getNorthEastLng() {
    return northEastLng;
  }

  public double getSouthWestLat() {
    return southWestLat;
  }

  public double getSouthWestLng() {
    return southWestLng;
  }

  public void setNorthEastLat(double northEastLat) {
    this.northEastLat = northEastLat;
  }

  public void setNorthEastLng(double northEastLng) {
    this.northEastLng = northEastLng;
  }

  public void setSouthWestLat(double southWestLat) {
    this.southWestLat = southWestLat;
  }

  public void setSouthWestLng(double southWestLng) {
    this.southWestLng = southWestLng;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Ids 1 to 4 follow the constructor's argument order, with north-east before south-west.
    int i = SafeParcelWriter.beginObjectHeader(parcel);
    double northEastLat = getNorthEastLat();
    SafeParcelWriter.writeDouble(parcel, 1, northEastLat);
    double northEastLng = getNorthEastLng();
    SafeParcelWriter.writeDouble(parcel, 2, northEastLng);
    double southWestLat = getSouthWestLat();
    SafeParcelWriter.writeDouble(parcel, 3, southWestLat);
    double southWestLng = getSouthWestLng();
    SafeParcelWriter.writeDouble(parcel, 4, southWestLng);
    SafeParcelWriter.finishObjectHeader(parcel, i);
  }

}
