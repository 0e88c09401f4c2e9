/*
 * Receiving stub for IOnCameraChangedListener: for code 1, zza rebuilds a Camera from the request
 * through Camera.CREATOR, calls ParcelHelper.checkFullyRead on the request, passes the camera to
 * the subclass's zzb and writes a success reply. Any other code returns false.
 */
package com.google.android.gms.maps3d.model.internal;

import android.os.Parcel;

import com.google.android.gms.maps3d.model.Camera;

import com.google.android.gms.maps3d.internal.ParcelHelper;
import com.google.android.gms.maps3d.internal.RemoteStub;

public abstract class zzf extends RemoteStub implements IOnCameraChangedListener {
   public zzf() {
      super("com.google.android.gms.maps3d.model.internal.IOnCameraChangedListener");
   }

   @Override
   public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
      if (code != 1) {
         return false;
      } else {
         Camera camera = (Camera)ParcelHelper.readParcelable(data, Camera.CREATOR);
         ParcelHelper.checkFullyRead(data);
         this.zzb(camera);
         reply.writeNoException();
         return true;
      }
   }
}
