package com.google.android.gms.maps3d.model.internal;

import android.os.Parcel;

import com.google.android.gms.maps3d.internal.ParcelHelper;
import com.google.android.gms.maps3d.internal.RemoteStub;

/**
 * Receiving stub for IOnMapReadyListener: code 1 carries a single double, which zza reads, checks
 * with checkFullyRead and passes to the subclass's zzb before writing a success reply; other codes
 * return false.
 */
public abstract class zzj extends RemoteStub implements IOnMapReadyListener {
   public zzj() {
      super("com.google.android.gms.maps3d.model.internal.IOnMapReadyListener");
   }

   @Override
   public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
      if (code == 1) {
         double value = data.readDouble();
         ParcelHelper.checkFullyRead(data);
         this.zzb(value);
         reply.writeNoException();
         return true;
      } else {
         return false;
      }
   }
}
