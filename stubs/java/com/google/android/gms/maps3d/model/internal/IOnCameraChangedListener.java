package com.google.android.gms.maps3d.model.internal;

import android.os.IInterface;

import com.google.android.gms.maps3d.model.Camera;

/** Stand-in for the Maps 3D SDK interface IOnCameraChangedListener (callback from the map renderer). */
public interface IOnCameraChangedListener extends IInterface {
    void zzb(Camera camera);
}
