/*
 * Takes a Polygon and an OnPolygonClickListener in its constructor, and fails with
 * NullPointerException when the polygon is null.
 */
package com.google.android.gms.maps3d.model;

import java.util.Objects;

import com.google.android.gms.maps3d.OnPolygonClickListener;

final class zzv extends com.google.android.gms.maps3d.model.internal.zzn {
    OnPolygonClickListener zza;

    public zzv(Polygon polygon, OnPolygonClickListener focusChangeHandler) {
        Objects.requireNonNull(polygon);
    }

    @Override // com.google.android.gms.maps3d.model.internal.zzn
    public final void zzb() {
        // Always throws a NullPointerException.
        throw null;
    }
}
