/*
 * Receiving stub for IOnMap3DClickListener with two transactions: code 1 carries a LatLngAltitude
 * and a String for zzb, and code 2 carries two doubles for zzc. Both paths call checkFullyRead
 * before the callback and share one writeNoException. Any other code returns false before touching
 * the reply.
 */
package com.google.android.gms.maps3d.model.internal;

import android.os.Parcel;

import com.google.android.gms.maps3d.model.LatLngAltitude;

import com.google.android.gms.maps3d.internal.ParcelHelper;
import com.google.android.gms.maps3d.internal.RemoteStub;

public abstract class zzi extends RemoteStub implements IOnMap3DClickListener {
   public zzi() {
      super("com.google.android.gms.maps3d.model.internal.IOnMap3DClickListener");
   }

   @Override
   public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
      if (code != 1) {
         if (code != 2) {
            return false;
         }

         // The doubles reach zzc in the order they were written.
         double firstCoordinate = data.readDouble();
         double secondCoordinate = data.readDouble();
         ParcelHelper.checkFullyRead(data);
         this.zzc(firstCoordinate, secondCoordinate);
      } else {
         LatLngAltitude position = (LatLngAltitude)ParcelHelper.readParcelable(data, LatLngAltitude.CREATOR);
         String text = data.readString();
         ParcelHelper.checkFullyRead(data);
         this.zzb(position, text);
      }

      reply.writeNoException();
      return true;
   }
}
