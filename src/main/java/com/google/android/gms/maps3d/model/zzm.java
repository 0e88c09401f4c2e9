package com.google.android.gms.maps3d.model;

import java.util.Objects;

import listeners.MarkerListener;

final class zzm extends com.google.android.gms.maps3d.model.internal.zzl {
    MarkerListener zza;

    public zzm(Marker marker, MarkerListener listener) {
        // A null marker makes the constructor throw NullPointerException.
        Objects.requireNonNull(marker);
    }

    @Override // com.google.android.gms.maps3d.model.internal.zzl
    public final void zzb() {
        // Always throws a NullPointerException.
        throw null;
    }
}
