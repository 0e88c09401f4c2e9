/*
 * Client-side proxy for IModelDelegate over a Binder, built the same way as zza: each call writes
 * at most one argument into a request from obtainRequest and sends it under its own transaction
 * code. Getters read a single value back through transactForReply, and setters use transactVoid.
 * Codes 1 to 13 are each used once, following the method letters from zzd at 1 to zzp at 13.
 * zzd.zzb builds this proxy for binders without a local IModelDelegate.
 */
package com.google.android.gms.maps3d.model.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps3d.model.LatLngAltitude;
import com.google.android.gms.maps3d.model.Orientation;
import com.google.android.gms.maps3d.model.Vector3D;

import com.google.android.gms.maps3d.internal.ParcelHelper;
import com.google.android.gms.maps3d.internal.RemoteProxy;

public final class zzc extends RemoteProxy implements IModelDelegate {
   public zzc(IBinder binder) {
      // The descriptor matches the one zzd.zzb looks up.
      super(binder, "com.google.android.gms.maps3d.model.internal.IModelDelegate");
   }

   @Override
   public final int zzj() throws RemoteException {
      Parcel reply = this.transactForReply(7, this.obtainRequest());
      int result = reply.readInt();
      reply.recycle();
      // The value is read before recycle returns the Parcel to the pool.
      return result;
   }

   @Override
   public final String zze() throws RemoteException {
      Parcel reply = this.transactForReply(2, this.obtainRequest());
      String result = reply.readString();
      reply.recycle();
      return result;
   }

   @Override
   public final Orientation zzn() throws RemoteException {
      Parcel reply = this.transactForReply(11, this.obtainRequest());
      // Orientation, position and vector replies are rebuilt through each type's CREATOR; the
      // matching setters zzo, zzg and zzm sit one code higher, at 12, 4 and 10.
      Orientation result = (Orientation)ParcelHelper.readParcelable(reply, Orientation.CREATOR);
      reply.recycle();
      return result;
   }

   @Override
   public final LatLngAltitude zzf() throws RemoteException {
      Parcel reply = this.transactForReply(3, this.obtainRequest());
      LatLngAltitude result = (LatLngAltitude)ParcelHelper.readParcelable(reply, LatLngAltitude.CREATOR);
      reply.recycle();
      return result;
   }

   @Override
   public final Vector3D zzl() throws RemoteException {
      Parcel reply = this.transactForReply(9, this.obtainRequest());
      Vector3D result = (Vector3D)ParcelHelper.readParcelable(reply, Vector3D.CREATOR);
      reply.recycle();
      return result;
   }

   @Override
   public final String zzh() throws RemoteException {
      // Like zze at 2, this reads a String; zzi at 6 is the string setter one code above.
      Parcel reply = this.transactForReply(5, this.obtainRequest());
      String result = reply.readString();
      reply.recycle();
      return result;
   }

   @Override
   public final void zzd() throws RemoteException {
      // Code 1 carries no argument and no reply.
      this.transactVoid(1, this.obtainRequest());
   }

   @Override
   public final void zzk(int value) throws RemoteException {
      Parcel data = this.obtainRequest();
      data.writeInt(value);
      this.transactVoid(8, data);
   }

   @Override
   public final void zzp(IOnModelClickListener listener) throws RemoteException {
      Parcel data = this.obtainRequest();
      // The listener is written with writeInterface; zzm is the receiving stub for
      // IOnModelClickListener, mapping code 1 to zzb.
      ParcelHelper.writeInterface(data, listener);
      this.transactVoid(13, data);
   }

   @Override
   public final void zzo(Orientation orientation) throws RemoteException {
      Parcel data = this.obtainRequest();
      ParcelHelper.writeParcelable(data, orientation);
      this.transactVoid(12, data);
   }

   @Override
   public final void zzg(LatLngAltitude position) throws RemoteException {
      Parcel data = this.obtainRequest();
      ParcelHelper.writeParcelable(data, position);
      this.transactVoid(4, data);
   }

   @Override
   public final void zzm(Vector3D vector) throws RemoteException {
      Parcel data = this.obtainRequest();
      ParcelHelper.writeParcelable(data, vector);
      // The vector is sent through ParcelHelper.writeParcelable, the write side of the Vector3D
      // CREATOR read in zzl at code 9.
      this.transactVoid(10, data);
   }

   @Override
   public final void zzi(String value) throws RemoteException {
      Parcel data = this.obtainRequest();
      data.writeString(value);
      this.transactVoid(6, data);
   }
}
