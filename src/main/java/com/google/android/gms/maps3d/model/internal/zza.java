/*
 * Client-side proxy that forwards IMarkerDelegate calls over a Binder: each method fills a Parcel
 * from obtainRequest with at most one argument and sends it under a fixed transaction code.
 * Methods that return a value use transactForReply, read one value from the reply and recycle it.
 * The others use transactVoid and read nothing. Codes 1 to 26 are each used once, in the order of
 * the method letters (zzd is 1, zzC is 26). zzb.zzb creates this proxy when a binder has no local
 * IMarkerDelegate.
 */
package com.google.android.gms.maps3d.model.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps3d.model.ImageView;
import com.google.android.gms.maps3d.model.LatLngAltitude;
import com.google.android.gms.maps3d.model.MarkerStyle;
import com.google.android.gms.maps3d.model.PinConfiguration;

import com.google.android.gms.maps3d.internal.ParcelHelper;
import com.google.android.gms.maps3d.internal.RemoteProxy;

public final class zza extends RemoteProxy implements IMarkerDelegate {
   /**
    * Registers the same descriptor string that zzb.zzb passes to queryLocalInterface.
    */
   public zza(IBinder binder) {
      super(binder, "com.google.android.gms.maps3d.model.internal.IMarkerDelegate");
   }

   @Override
   public final int zzr() throws RemoteException {
      Parcel reply = this.transactForReply(15, this.obtainRequest());
      int result = reply.readInt();
      // The int is copied out before recycle hands the Parcel back to the pool, where it may be
      // reused; every getter here keeps that read-then-recycle order.
      reply.recycle();
      return result;
   }

   @Override
   public final int zzj() throws RemoteException {
      Parcel reply = this.transactForReply(7, this.obtainRequest());
      int result = reply.readInt();
      reply.recycle();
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
   public final int zzB() throws RemoteException {
      Parcel reply = this.transactForReply(25, this.obtainRequest());
      int result = reply.readInt();
      reply.recycle();
      return result;
   }

   @Override
   public final LatLngAltitude zzv() throws RemoteException {
      Parcel reply = this.transactForReply(19, this.obtainRequest());
      // Object replies are rebuilt through the type's CREATOR, so the reply must hold what
      // LatLngAltitude writes; zzw at code 20 sends the same type the other way.
      LatLngAltitude result = (LatLngAltitude)ParcelHelper.readParcelable(reply, LatLngAltitude.CREATOR);
      reply.recycle();
      return result;
   }

   @Override
   public final int zzh() throws RemoteException {
      Parcel reply = this.transactForReply(5, this.obtainRequest());
      int result = reply.readInt();
      reply.recycle();
      return result;
   }

   @Override
   public final String zzt() throws RemoteException {
      Parcel reply = this.transactForReply(17, this.obtainRequest());
      String result = reply.readString();
      reply.recycle();
      return result;
   }

   @Override
   public final MarkerStyle zzy() throws RemoteException {
      Parcel reply = this.transactForReply(22, this.obtainRequest());
      MarkerStyle result = (MarkerStyle)ParcelHelper.readParcelable(reply, MarkerStyle.CREATOR);
      reply.recycle();
      return result;
   }

   @Override
   public final String zzf() throws RemoteException {
      Parcel reply = this.transactForReply(3, this.obtainRequest());
      String result = reply.readString();
      reply.recycle();
      return result;
   }

   @Override
   public final boolean zzl() throws RemoteException {
      Parcel reply = this.transactForReply(9, this.obtainRequest());
      // Boolean replies are decoded by ParcelHelper.readBoolean, while the boolean setters below
      // encode their argument themselves as an int.
      boolean result = ParcelHelper.readBoolean(reply);
      reply.recycle();
      return result;
   }

   @Override
   public final boolean zzn() throws RemoteException {
      Parcel reply = this.transactForReply(11, this.obtainRequest());
      boolean result = ParcelHelper.readBoolean(reply);
      reply.recycle();
      return result;
   }

   @Override
   public final boolean zzp() throws RemoteException {
      Parcel reply = this.transactForReply(13, this.obtainRequest());
      boolean result = ParcelHelper.readBoolean(reply);
      reply.recycle();
      return result;
   }

   @Override
   public final void zzd() throws RemoteException {
      // Code 1 sends an empty request and expects nothing back.
      this.transactVoid(1, this.obtainRequest());
   }

   @Override
   public final void zzs(int value) throws RemoteException {
      Parcel data = this.obtainRequest();
      // Most getters sit one code below a setter for the same type: zzr at 15 reads an int and zzs
      // at 16 writes one, as zzh and zzi do at 5 and 6.
      data.writeInt(value);
      this.transactVoid(16, data);
   }

   @Override
   public final void zzk(int value) throws RemoteException {
      Parcel data = this.obtainRequest();
      data.writeInt(value);
      this.transactVoid(8, data);
   }

   @Override
   public final void zzm(boolean value) throws RemoteException {
      Parcel data = this.obtainRequest();
      int flag = ParcelHelper.initFlag;
      // true goes out as 1 and false as 0, one int per call; zzo and zzq use the same encoding for
      // codes 12 and 14.
      data.writeInt(value ? 1 : 0);
      this.transactVoid(10, data);
   }

   @Override
   public final void zzo(boolean value) throws RemoteException {
      Parcel data = this.obtainRequest();
      int flag = ParcelHelper.initFlag;
      data.writeInt(value ? 1 : 0);
      this.transactVoid(12, data);
   }

   @Override
   public final void zzz(ImageView image) throws RemoteException {
      Parcel data = this.obtainRequest();
      ParcelHelper.writeParcelable(data, image);
      this.transactVoid(23, data);
   }

   @Override
   public final void zzx(IOnMarkerClickListener listener) throws RemoteException {
      Parcel data = this.obtainRequest();
      // The listener is written with writeInterface rather than as a Parcelable; zzl is the
      // receiving stub for this listener type, mapping its code 1 to zzb.
      ParcelHelper.writeInterface(data, listener);
      this.transactVoid(21, data);
   }

   @Override
   public final void zzA(PinConfiguration configuration) throws RemoteException {
      Parcel data = this.obtainRequest();
      ParcelHelper.writeParcelable(data, configuration);
      this.transactVoid(24, data);
   }

   @Override
   public final void zzw(LatLngAltitude position) throws RemoteException {
      Parcel data = this.obtainRequest();
      ParcelHelper.writeParcelable(data, position);
      this.transactVoid(20, data);
   }

   @Override
   public final void zzC(int value) throws RemoteException {
      Parcel data = this.obtainRequest();
      // zzC at 26 writes an int and pairs with zzB at 25, which reads one.
      data.writeInt(value);
      this.transactVoid(26, data);
   }

   @Override
   public final void zzi(int value) throws RemoteException {
      Parcel data = this.obtainRequest();
      data.writeInt(value);
      this.transactVoid(6, data);
   }

   @Override
   public final void zzu(String value) throws RemoteException {
      Parcel data = this.obtainRequest();
      // Parcel.writeString also accepts null.
      data.writeString(value);
      this.transactVoid(18, data);
   }

   @Override
   public final void zzg(String value) throws RemoteException {
      Parcel data = this.obtainRequest();
      data.writeString(value);
      this.transactVoid(4, data);
   }

   @Override
   public final void zzq(boolean value) throws RemoteException {
      Parcel data = this.obtainRequest();
      int flag = ParcelHelper.initFlag;
      // Uses the same 1/0 int encoding as zzm, sent under code 14, one above the zzp getter at 13.
      data.writeInt(value ? 1 : 0);
      this.transactVoid(14, data);
   }
}
