/*
 * Pairs an optional ImageView with an optional PinConfiguration as a marker's look and writes both
 * into a Parcel under ids 1 and 2. Equality and hashing compare both parts null-safely, so two
 * styles with the same image view and no pin configuration are equal.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Objects;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class MarkerStyle extends AbstractSafeParcelable {

  public static final Parcelable.Creator<MarkerStyle> CREATOR = new zzo();

  private ImageView imageView;

  private PinConfiguration pinConfiguration;

  /**
   * Leaves both parts null, so the parcel then contains neither field.
   */
  public MarkerStyle() {
  }

  public MarkerStyle(
      ImageView imageView,
      PinConfiguration pinConfiguration) {
    this.imageView = imageView;
    this.pinConfiguration = pinConfiguration;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MarkerStyle)) {
      return false;
    }
    MarkerStyle that = (MarkerStyle) o;
    // Objects.equals treats two null parts as equal, and for the image part it falls to
    // ImageView.equals, which compares resource ids.
    return Objects.equals(this.imageView, that.imageView)
        && Objects.equals(this.pinConfiguration, that.pinConfiguration);
  }

  public ImageView getImageView() {
    return imageView;
  }

  public PinConfiguration getPinConfiguration() {
    return pinConfiguration;
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.imageView, this.pinConfiguration);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int i = SafeParcelWriter.beginObjectHeader(parcel);
    // Because writeIfNull is false, a null part is dropped, so a style built by
    // MarkerOptions.setStyle writes just one of the two fields.
    SafeParcelWriter.writeParcelable(parcel, 1, getImageView(), flags, false);
    SafeParcelWriter.writeParcelable(parcel, 2, getPinConfiguration(), flags, false);
    SafeParcelWriter.finishObjectHeader(parcel, i);
  }
}
