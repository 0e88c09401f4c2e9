package com.google.android.gms.maps3d.model.internal;

import android.os.IInterface;

import com.google.android.gms.maps3d.model.DrawingState;

/** Stand-in for the Maps 3D SDK interface IOnDrawingStateChangedListener (callback from the map renderer). */
public interface IOnDrawingStateChangedListener extends IInterface {
    void zzb(DrawingState state);
}
