/*
 * Converts an IBinder into an IMarkerDelegate. Null gives null. A binder whose queryLocalInterface
 * returns an IMarkerDelegate (the same-process case) yields that object, and any other binder is
 * wrapped in a zza proxy.
 */
package com.google.android.gms.maps3d.model.internal;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.maps3d.internal.RemoteStub;

public abstract class zzb extends RemoteStub implements IMarkerDelegate {
   public static IMarkerDelegate zzb(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.android.gms.maps3d.model.internal.IMarkerDelegate");
         if (local instanceof IMarkerDelegate) {
            return (IMarkerDelegate)local;
         } else {
            return new zza(binder);
         }
      }
   }

   /**
    * Passes null where the listener stubs pass a descriptor string.
    */
   protected zzb() {
      super(null);
   }
}
