/*
 * Collects the settings for a new marker in a mutable holder that is written to a Parcel field by
 * field. The no-arg constructor takes an id from a generator shared by every instance and sets
 * default ints and flags, leaving position, label and style null; the all-fields constructor
 * stores each argument as given. The two setStyle overloads each build a fresh MarkerStyle that
 * holds only one of image view or pin configuration.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class MarkerOptions extends AbstractSafeParcelable {

  /**
   * Because it is static, one generator instance serves all MarkerOptions, and each no-arg
   * construction asks it for an id once.
   */
  private static final zzt idGenerator = new zzt("Marker");

  public static final Parcelable.Creator<MarkerOptions> CREATOR = new zzn();

  private String id;

  private LatLngAltitude position;

  private int altitudeMode;

  private int collisionBehavior;

  private boolean extruded;

  private boolean drawnWhenOccluded;

  private boolean sizePreserved;

  private int zIndex;

  private String label;

  private MarkerStyle style;

  private int collisionPriority;

  public MarkerOptions() {
    id = idGenerator.zza();
    // Defaults are altitude mode 2, collision behaviour 1, priority 0 and all flags false; zIndex
    // is not assigned and keeps Java's default of 0.
    altitudeMode = 2;
    collisionBehavior = 1;
    extruded = false;
    drawnWhenOccluded = false;
    sizePreserved = false;
    collisionPriority = 0;
  }

  public int getAltitudeMode() {
    return altitudeMode;
  }

  public int getCollisionBehavior() {
    return collisionBehavior;
  }

  public int getCollisionPriority() {
    return collisionPriority;
  }

  public String getId() {
    return id;
  }

  public String getLabel() {
    return label;
  }

  public LatLngAltitude getPosition() {
    return position;
  }

  public MarkerStyle getStyle() {
    return style;
  }

  public int getZIndex() {
    return zIndex;
  }

  public boolean isDrawnWhenOccluded() {
    return drawnWhenOccluded;
  }

  public boolean isExtruded() {
    return extruded;
  }

  public boolean isSizePreserved() {
    return sizePreserved;
  }

  public void setAltitudeMode(int altitudeMode) {
    this.altitudeMode = altitudeMode;
  }

  public void setCollisionBehavior(int collisionBehavior) {
    this.collisionBehavior = collisionBehavior;
  }

  public void setCollisionPriority(int collisionPriority) {
    this.collisionPriority = collisionPriority;
  }

  public void setDrawnWhenOccluded(boolean drawnWhenOccluded) {
    this.drawnWhenOccluded = drawnWhenOccluded;
  }

  public void setExtruded(boolean extruded) {
    this.extruded = extruded;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setPosition(LatLngAltitude position) {
    this.position = position;
  }

  public void setSizePreserved(boolean sizePreserved) {
    this.sizePreserved = sizePreserved;
  }

  public void setStyle(ImageView imageView) {
    // Replaces any earlier style, so calling setStyle(pin) after setStyle(image) leaves only the
    // pin, with the image view null.
    this.style = new MarkerStyle(imageView, null);
  }

  public void setZIndex(int zIndex) {
    this.zIndex = zIndex;
  }

  public void setStyle(PinConfiguration pinConfiguration) {
    this.style = new MarkerStyle(null, pinConfiguration);
  }

  /**
   * Stores each argument without checks; a null id, position, label or style is accepted here and
   * then simply left out of the parcel.
   */
  public MarkerOptions(
      String id,
      LatLngAltitude position,
      int altitudeMode,
      int collisionBehavior,
      boolean isExtruded,
      boolean isDrawnWhenOccluded,
      boolean isSizePreserved,
      int zIndex,
      String label,
      MarkerStyle MarkerStyle,
      int collisionPriority) {
    this.id = id;
    this.position = position;
    this.altitudeMode = altitudeMode;
    this.collisionBehavior = collisionBehavior;
    this.extruded = isExtruded;
    this.drawnWhenOccluded = isDrawnWhenOccluded;
    this.sizePreserved = isSizePreserved;
    this.zIndex = zIndex;
    this.label = label;
    this.style = MarkerStyle;
    this.collisionPriority = collisionPriority;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This local id holds the header position from beginObjectHeader, not the marker id, and it
    // must be passed to finishObjectHeader so that the header length can be written.
    int id = SafeParcelWriter.beginObjectHeader(dest);
    // Because writeIfNull is false, a null id, position, label or style writes no field at all
    // rather than a null entry.
    SafeParcelWriter.writeString(dest, 1, this.getId(), false);
    SafeParcelWriter.writeParcelable(
        dest,
        3,
        this.getPosition(),
        flags, false);
    int altitudeMode = this.getAltitudeMode();
    SafeParcelWriter.writeInt(dest, 4, altitudeMode);
    int collisionBehavior = this.getCollisionBehavior();
    SafeParcelWriter.writeInt(dest, 5, collisionBehavior);
    // Each boolean goes into the parcel as an int, 1 for true and 0 for false, under ids 6, 7 and
    // 8.
    int extruded = this.isExtruded() ? 1 : 0;
    SafeParcelWriter.writeInt(dest, 6, extruded);
    int drawnWhenOccluded = this.isDrawnWhenOccluded() ? 1 : 0;
    SafeParcelWriter.writeInt(dest, 7, drawnWhenOccluded);
    int sizePreserved = this.isSizePreserved() ? 1 : 0;
    SafeParcelWriter.writeInt(dest, 8, sizePreserved);
    int zIndex = this.getZIndex();
    SafeParcelWriter.writeInt(dest, 9, zIndex);
    SafeParcelWriter.writeString(dest, 10, this.getLabel(), false);
    SafeParcelWriter.writeParcelable(dest, 11, this.getStyle(), flags, false);
    int collisionPriority = this.getCollisionPriority();
    SafeParcelWriter.writeInt(dest, 12, collisionPriority);
    SafeParcelWriter.finishObjectHeader(dest, id);
  }
}
