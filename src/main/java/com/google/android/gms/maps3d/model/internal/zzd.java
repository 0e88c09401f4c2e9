/*
 * Converts an IBinder into an IModelDelegate. Null stays null, a local IModelDelegate found by
 * queryLocalInterface is returned as is, and any other binder gets a zzc proxy.
 */
package com.google.android.gms.maps3d.model.internal;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.maps3d.internal.RemoteStub;

public abstract class zzd extends RemoteStub implements IModelDelegate {
   public static IModelDelegate zzb(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.android.gms.maps3d.model.internal.IModelDelegate");
         if (local instanceof IModelDelegate) {
            return (IModelDelegate)local;
         } else {
            return new zzc(binder);
         }
      }
   }

   /**
    * Hands null to RemoteStub.
    */
   protected zzd() {
      super(null);
   }
}
