package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import common.FragmentInsetsListener;

import safeparcel.AbstractSafeParcelable;

import parcelio.ParcelWriter;

/**
 * Immutable except for position, which no method here changes after construction.
 */
public class MarkerViewOptions extends AbstractSafeParcelable {

  private static final zzt idGenerator = new zzt("MarkerView");

  public static final Parcelable.Creator<MarkerViewOptions> CREATOR =
      new zzp();

  private final String id;

  private LatLngAltitude position;

  private final int altitudeMode;

  private final int collisionBehavior;

  private final int zIndex;

  private final int collisionPriority;

  private final int drawOrder;

  /**
   * Position stays null on this path, and only the full constructor checks it. The other fields
   * get fixed defaults: altitudeMode 2, collisionBehavior 1, and 0 for the rest.
   */
  public MarkerViewOptions() {
    this.id = idGenerator.zza();
    this.altitudeMode = 2;
    this.collisionBehavior = 1;
    this.zIndex = 0;
    this.collisionPriority = 0;
    this.drawOrder = 0;
  }

  public MarkerViewOptions(
      String id,
      LatLngAltitude position,
      int altitudeMode,
      int collisionBehavior,
      int zIndex,
      int collisionPriority,
      int drawOrder) {
    this.id = id;
    // The position is required.
    FragmentInsetsListener.checkNotNull(position);
    this.position = position;
    this.altitudeMode = altitudeMode;
    this.collisionBehavior = collisionBehavior;
    this.zIndex = zIndex;
    this.collisionPriority = collisionPriority;
    this.drawOrder = drawOrder;
  }

  /**
   * Final, so subclasses cannot change the field layout. The layout is 1 id and 2 position, then
   * five ints as fields 3 to 7, each with size 4.
   */
  @Override
  public final void writeToParcel(Parcel out, int flags) {
    String id = this.id;
    int i = ParcelWriter.beginObjectHeader(20293, out);
    ParcelWriter.writeString(out, 1, id);
    ParcelWriter.writeParcelable(
        out,
        2,
        this.position,
        flags);
    int altitudeMode = this.altitudeMode;
    ParcelWriter.writeHeader(out, 3, 4);
    out.writeInt(altitudeMode);
    int collisionBehavior = this.collisionBehavior;
    ParcelWriter.writeHeader(out, 4, 4);
    out.writeInt(collisionBehavior);
    int zIndex = this.zIndex;
    ParcelWriter.writeHeader(out, 5, 4);
    out.writeInt(zIndex);
    int collisionPriority = this.collisionPriority;
    ParcelWriter.writeHeader(out, 6, 4);
    out.writeInt(collisionPriority);
    int drawOrder = this.drawOrder;
    ParcelWriter.writeHeader(out, 7, 4);
    out.writeInt(drawOrder);
    ParcelWriter.finishObjectHeader(i, out);
  }
}
