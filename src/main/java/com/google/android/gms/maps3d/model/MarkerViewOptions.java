/*
 * Carries the id, position and integer settings for a marker view and writes them to a Parcel as
 * seven numbered fields. The no-arg constructor takes a fresh id from a generator shared by all
 * instances and sets default ints, while the full constructor requires a non-null position. All
 * fields except position are final and no setters or getters are declared, so values stay as
 * constructed.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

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

  public MarkerViewOptions() {
    this.id = idGenerator.zza();
    this.altitudeMode = 2;
    this.collisionBehavior = 1;
    this.zIndex = 0;
    this.collisionPriority = 0;
    // The no-arg form never assigns position, so it stays null and writeToParcel then omits field
    // 2.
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
    Preconditions.checkNotNull(position);
    this.position = position;
    this.altitudeMode = altitudeMode;
    this.collisionBehavior = collisionBehavior;
    this.zIndex = zIndex;
    this.collisionPriority = collisionPriority;
    this.drawOrder = drawOrder;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    String id = this.id;
    int i = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeString(out, 1, id, false);
    SafeParcelWriter.writeParcelable(
        out,
        2,
        this.position,
        flags, false);
    int altitudeMode = this.altitudeMode;
    SafeParcelWriter.writeInt(out, 3, altitudeMode);
    int collisionBehavior = this.collisionBehavior;
    SafeParcelWriter.writeInt(out, 4, collisionBehavior);
    int zIndex = this.zIndex;
    SafeParcelWriter.writeInt(out, 5, zIndex);
    int collisionPriority = this.collisionPriority;
    SafeParcelWriter.writeInt(out, 6, collisionPriority);
    int drawOrder = this.drawOrder;
    SafeParcelWriter.writeInt(out, 7, drawOrder);
    SafeParcelWriter.finishObjectHeader(out, i);
  }
}
