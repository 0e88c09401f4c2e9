/*
 * Polyline click callback built on the zzo stub, which routes each incoming code 1 transaction to
 * the zzb override here.
 */
package com.google.android.gms.maps3d.model;

import com.google.android.gms.maps3d.model.internal.zzo;

import com.google.android.gms.maps3d.OnPolylineClickListener;

final class zzx extends zzo {
   OnPolylineClickListener zza;

   public zzx(Polyline polyline, OnPolylineClickListener task) {
      super();
   }

   // Throws a NullPointerException on every click.
   @Override
   public final void zzb() {
      throw null;
   }
}
