/*
 * Takes a Marker and an OnMarkerClickListener in its constructor, and fails with
 * NullPointerException when the marker is null.
 */
package com.google.android.gms.maps3d.model;

import java.util.Objects;

import com.google.android.gms.maps3d.OnMarkerClickListener;

final class zzm extends com.google.android.gms.maps3d.model.internal.zzl {
    OnMarkerClickListener zza;

    public zzm(Marker marker, OnMarkerClickListener listener) {
        Objects.requireNonNull(marker);
    }

    @Override // com.google.android.gms.maps3d.model.internal.zzl
    public final void zzb() {
        // Always throws a NullPointerException.
        throw null;
    }
}
