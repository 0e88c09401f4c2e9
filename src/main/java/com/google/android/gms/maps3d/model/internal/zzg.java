/*
 * Receiving stub for IOnDrawingStateChangedListener: code 1 carries one DrawingState, which zza
 * decodes via its CREATOR and checks with checkFullyRead before handing it to zzb. The reply gets
 * writeNoException only after zzb returns, and other codes return false.
 */
package com.google.android.gms.maps3d.model.internal;

import android.os.Parcel;

import com.google.android.gms.maps3d.model.DrawingState;

import com.google.android.gms.maps3d.internal.ParcelHelper;
import com.google.android.gms.maps3d.internal.RemoteStub;

public abstract class zzg extends RemoteStub implements IOnDrawingStateChangedListener {
   public zzg() {
      super("com.google.android.gms.maps3d.model.internal.IOnDrawingStateChangedListener");
   }

   @Override
   public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
      if (code != 1) {
         return false;
      } else {
         DrawingState state = (DrawingState)ParcelHelper.readParcelable(data, DrawingState.CREATOR);
         ParcelHelper.checkFullyRead(data);
         this.zzb(state);
         reply.writeNoException();
         return true;
      }
   }
}
