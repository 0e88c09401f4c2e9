package com.google.android.gms.maps3d.model.internal;

import android.os.Parcel;

import com.google.android.gms.maps3d.internal.ParcelHelper;
import com.google.android.gms.maps3d.internal.RemoteStub;

/**
 * Receiving stub for IOnMapSteadyListener: code 1 carries one boolean, decoded by
 * ParcelHelper.readBoolean, checked with checkFullyRead and passed to the subclass's zzb, after
 * which the reply gets writeNoException; other codes return false.
 */
public abstract class zzk extends RemoteStub implements IOnMapSteadyListener {
   public zzk() {
      super("com.google.android.gms.maps3d.model.internal.IOnMapSteadyListener");
   }

   @Override
   public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
      if (code == 1) {
         boolean steady = ParcelHelper.readBoolean(data);
         ParcelHelper.checkFullyRead(data);
         this.zzb(steady);
         reply.writeNoException();
         return true;
      } else {
         return false;
      }
   }
}
