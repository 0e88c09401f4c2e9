/*
 * Takes a Model and an OnModelClickListener in its constructor, and fails with
 * NullPointerException when the model is null.
 */
package com.google.android.gms.maps3d.model;

import java.util.Objects;

import com.google.android.gms.maps3d.OnModelClickListener;

final class zzq extends com.google.android.gms.maps3d.model.internal.zzm {
    OnModelClickListener zza;

    public zzq(Model model, OnModelClickListener listener) {
        Objects.requireNonNull(model);
    }

    @Override // com.google.android.gms.maps3d.model.internal.zzm
    public final void zzb() {
        // Always throws a NullPointerException.
        throw null;
    }
}
