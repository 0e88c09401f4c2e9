package com.google.android.gms.maps3d.model;

import java.util.Objects;

import listeners.FocusChangeHandler;

final class zzv extends com.google.android.gms.maps3d.model.internal.zzn {
    FocusChangeHandler zza;

    public zzv(Polygon polygon, FocusChangeHandler focusChangeHandler) {
        // A null polygon makes the constructor throw NullPointerException.
        Objects.requireNonNull(polygon);
    }

    @Override // com.google.android.gms.maps3d.model.internal.zzn
    public final void zzb() {
        // Always throws a NullPointerException.
        throw null;
    }
}
