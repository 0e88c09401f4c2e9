/*
 * Holds one integer resource id that can be written into a Parcel in the safe-parcel format, and
 * compares and hashes on that id alone.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ImageView extends AbstractSafeParcelable {

  public static final Parcelable.Creator<ImageView> CREATOR = new zzi();

  private int resourceId;

  public ImageView(int resourceId) {
    this.resourceId = resourceId;
  }

  public ImageView() {
    // The no-arg form uses -1, which the parcel then carries like any other id.
    this.resourceId = -1;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ImageView)) {
      return false;
    }

    ImageView other = (ImageView) o;
    return this.resourceId == other.resourceId;
  }

  public int getResourceId() {
    return resourceId;
  }

  @Override
  public int hashCode() {
    // Returning the id itself keeps the hash consistent with equals, so two views with resourceId
    // 7 both hash to 7.
    return this.resourceId;
  }

  public void setResourceId(int resourceId) {
    this.resourceId = resourceId;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Field id 1 holds the resource id; beginObjectHeader returns the header position that
    // finishObjectHeader needs in order to fill in the total length.
    int i = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, getResourceId());
    SafeParcelWriter.finishObjectHeader(parcel, i);
  }
}
