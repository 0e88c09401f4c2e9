/*
 * Receiving stub for IOnModelClickListener, as sent by zzc.zzp at code 13: code 1 invokes the
 * subclass's zzb without arguments, then writes a success reply; other codes return false.
 */
package com.google.android.gms.maps3d.model.internal;

import android.os.Parcel;

import com.google.android.gms.maps3d.internal.RemoteStub;

public abstract class zzm extends RemoteStub implements IOnModelClickListener {
   public zzm() {
      super("com.google.android.gms.maps3d.model.internal.IOnModelClickListener");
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
