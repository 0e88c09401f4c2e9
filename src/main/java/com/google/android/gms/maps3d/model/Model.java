/*
 * Wraps an IModelDelegate so that each getter and setter for a 3D model's id, position, URL,
 * altitude mode, scale and orientation becomes one call on that delegate, with no local copy of
 * any value. Each method rethrows the delegate's checked RemoteException as an unchecked
 * IllegalStateException carrying the original cause. Unlike Marker, it does not implement
 * Anchorable, although it still exposes getPosition.
 */
package com.google.android.gms.maps3d.model;

import android.os.RemoteException;

import com.google.android.gms.maps3d.model.internal.IModelDelegate;

import com.google.android.gms.maps3d.OnModelClickListener;

public class Model {

  protected final IModelDelegate delegate;

  public Model(IModelDelegate delegate) {
    this.delegate = delegate;
  }

  public int getAltitudeMode() {
    try {
      return this.delegate.zzj();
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

  public Orientation getOrientation() {
    try {
      return this.delegate.zzn();
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public LatLngAltitude getPosition() {
    try {
      // Each call goes to the delegate again, so two reads may differ if the model was moved in
      // between.
      return this.delegate.zzf();
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public Vector3D getScale() {
    try {
      return this.delegate.zzl();
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public String getUrl() {
    try {
      return this.delegate.zzh();
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public void remove() {
    try {
      // Removal is delegated too, and this wrapper keeps its delegate afterwards without blocking
      // further calls.
      this.delegate.zzd();
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public void setAltitudeMode(int altitudeMode) {
    try {
      this.delegate.zzk(altitudeMode);
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public void setClickListener(OnModelClickListener onModelClickListener) {
    try {
      // Clearing passes null straight to the delegate; a non-null listener is first combined with
      // this Model in a zzq, so the delegate gets that object and not the caller's listener.
      if (onModelClickListener == null) {
        this.delegate.zzp( null);
      } else {
        this.delegate.zzp(new zzq(this, onModelClickListener));
      }
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public void setOrientation(Orientation orientation) {
    try {
      this.delegate.zzo(orientation);
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public void setPosition(LatLngAltitude position) {
    try {
      this.delegate.zzg(position);
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public void setScale(Vector3D scale) {
    try {
      // Scale and orientation objects are passed on as given, with no copy or null check in this
      // class.
      this.delegate.zzm(scale);
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }

  public void setUrl(String url) {
    try {
      this.delegate.zzi(url);
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }
}
