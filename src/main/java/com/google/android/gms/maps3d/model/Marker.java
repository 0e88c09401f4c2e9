/*
 * Wraps an IMarkerDelegate so that each read and write of a marker's properties becomes a call on
 * that delegate, and no state is kept locally beyond the delegate reference. Each method catches
 * the checked RemoteException from the delegate and rethrows it as an unchecked
 * IllegalStateException with the original as its cause, so callers see a plain runtime failure
 * when the delegate call fails. Getters return whatever the delegate reports at the moment of the
 * call rather than a cached value, so two calls may disagree if the delegate's state changes
 * between them.
 */
package com.google.android.gms.maps3d.model;

import android.os.RemoteException;

import com.google.android.gms.maps3d.model.internal.IMarkerDelegate;

import com.google.android.gms.maps3d.OnMarkerClickListener;

public class Marker implements Anchorable {

  /**
   * Set once in the constructor and never replaced, so every operation, including remove, goes
   * through this same delegate.
   */
  protected final IMarkerDelegate delegate;

  public Marker(IMarkerDelegate delegate) {
    this.delegate = delegate;
  }

  public int getAltitudeMode() {
    try {
      return this.delegate.zzh();
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public int getCollisionBehavior() {
    try {
      return this.delegate.zzj();
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public int getCollisionPriority() {
    try {
      return this.delegate.zzB();
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public boolean getDrawsWhenOccluded() {
    try {
      return this.delegate.zzn();
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public String getId() {
    try {
      return this.delegate.zze();
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public String getLabel() {
    try {
      return this.delegate.zzt();
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public LatLngAltitude getPosition() {
    try {
      // Implements Anchorable by asking the delegate each time, so the result reflects the
      // delegate's current state and is not a copy held by this wrapper.
      return this.delegate.zzv();
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public boolean getSizePreserved() {
    try {
      return this.delegate.zzp();
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public MarkerStyle getStyle() {
    try {
      return this.delegate.zzy();
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public String getUrl() {
    try {
      return this.delegate.zzf();
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public int getZIndex() {
    try {
      return this.delegate.zzr();
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public boolean isExtruded() {
    try {
      return this.delegate.zzl();
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public void remove() {
    try {
      // After removal this wrapper still holds its delegate, and the delegate decides what later
      // calls do.
      this.delegate.zzd();
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public void setAltitudeMode(int altitudeMode) {
    try {
      this.delegate.zzi(altitudeMode);
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public void setClickListener(OnMarkerClickListener onMarkerClickListener) {
    try {
      // When the listener is null, null is passed straight through; otherwise the listener is
      // paired with this Marker in a zzm, so the delegate receives that object and not the
      // caller's listener.
      if (onMarkerClickListener == null) {
        this.delegate.zzx( null);
      } else {
        this.delegate.zzx(new zzm(this, onMarkerClickListener));
      }
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public void setCollisionBehavior(int collisionBehavior) {
    try {
      this.delegate.zzk(collisionBehavior);
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public void setCollisionPriority(int collisionPriority) {
    try {
      this.delegate.zzC(collisionPriority);
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public void setDrawsWhenOccluded(boolean drawsWhenOccluded) {
    try {
      this.delegate.zzo(drawsWhenOccluded);
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public void setExtruded(boolean extruded) {
    try {
      this.delegate.zzm(extruded);
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public void setLabel(String label) {
    try {
      this.delegate.zzu(label);
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public void setPosition(LatLngAltitude position) {
    try {
      // The LatLngAltitude is handed over as given, and this class makes no copy and no null
      // check.
      this.delegate.zzw(position);
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public void setSizePreserved(boolean sizePreserved) {
    try {
      this.delegate.zzq(sizePreserved);
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public void setStyleImageView(ImageView imageView) {
    try {
      // Image view and pin configuration have separate setters here, while getStyle returns the
      // combined MarkerStyle as the delegate reports it.
      this.delegate.zzz(imageView);
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public void setStylePinConfiguration(PinConfiguration pinConfiguration) {
    try {
      this.delegate.zzA(pinConfiguration);
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public void setUrl(String url) {
    try {
      this.delegate.zzg(url);
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public void setZIndex(int zIndex) {
    try {
      this.delegate.zzs(zIndex);
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }
}
