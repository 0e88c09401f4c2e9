/*
 * Mutable holder for the settings of a new 3D model (id, position, URL, altitude mode, scale and
 * orientation) that is written into a Parcel under field ids 1 to 6. The no-arg constructor takes
 * the id from a generator shared by all instances and sets altitude mode 2, leaving the object
 * fields null until their setters are called. The full constructor stores all six arguments
 * without checks.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ModelOptions extends AbstractSafeParcelable {

  /**
   * Because it is static and shared, ids for every ModelOptions built with the no-arg constructor
   * come from this one generator.
   */
  private static final zzt idGenerator = new zzt("Model");

  public static final Parcelable.Creator<ModelOptions> CREATOR = new zzr();

  private String id;

  private LatLngAltitude position;

  private String url;

  private int altitudeMode;

  private Vector3D scale;

  private Orientation orientation;

  public ModelOptions() {
    id = idGenerator.zza();
    altitudeMode = 2;
  }

  public int getAltitudeMode() {
    return altitudeMode;
  }

  public String getId() {
    return id;
  }

  public Orientation getOrientation() {
    return orientation;
  }

  public LatLngAltitude getPosition() {
    return position;
  }

  public Vector3D getScale() {
    return scale;
  }

  public String getUrl() {
    return url;
  }

  public void setAltitudeMode(int altitudeMode) {
    this.altitudeMode = altitudeMode;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setOrientation(Orientation orientation) {
    this.orientation = orientation;
  }

  public void setPosition(LatLngAltitude position) {
    this.position = position;
  }

  public void setScale(Vector3D scale) {
    this.scale = scale;
  }

  public void setUrl(String url) {
    this.url = url;
  }


  public ModelOptions(
      String id,
      LatLngAltitude position,
      String url,
      int altitudeMode,
      Vector3D scale,
      Orientation orientation) {
    this.id = id;
    this.position = position;
    this.url = url;
    this.altitudeMode = altitudeMode;
    this.scale = scale;
    this.orientation = orientation;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This id is the header position returned by beginObjectHeader, unrelated to getId(), and
    // finishObjectHeader needs it to fill in the length.
    int id = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeString(dest, 1, this.getId(), false);
    // Because writeIfNull is false, an unset position, URL, scale or orientation produces no
    // field, so a ModelOptions built with the no-arg constructor writes only ids 1 and 4.
    SafeParcelWriter.writeParcelable(
        dest,
        2,
        this.getPosition(),
        flags, false);
    SafeParcelWriter.writeString(dest, 3, this.getUrl(), false);
    int altitudeMode = this.getAltitudeMode();
    SafeParcelWriter.writeInt(dest, 4, altitudeMode);
    SafeParcelWriter.writeParcelable(
        dest,
        5,
        this.getScale(),
        flags, false);
    SafeParcelWriter.writeParcelable(
        dest,
        6,
        this.getOrientation(),
        flags, false);
    SafeParcelWriter.finishObjectHeader(dest, id);
  }
}
