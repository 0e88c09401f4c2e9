/*
 * Receiving stub for IOnCameraAnimationEndListener: transaction code 1 carries no arguments, so
 * zza calls the subclass's zzb and writes an empty success reply; any other code returns false,
 * unhandled.
 */
package com.google.android.gms.maps3d.model.internal;

import android.os.Parcel;

import com.google.android.gms.maps3d.internal.RemoteStub;

public abstract class zze extends RemoteStub implements IOnCameraAnimationEndListener {
   public zze() {
      super("com.google.android.gms.maps3d.model.internal.IOnCameraAnimationEndListener");
   }

   @Override
   public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
      if (code == 1) {
         this.zzb();
         reply.writeNoException();
         return true;
      } else {
         return false;
      }
   }
}
