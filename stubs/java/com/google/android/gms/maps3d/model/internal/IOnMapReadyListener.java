package com.google.android.gms.maps3d.model.internal;

import android.os.IInterface;

/** Stand-in for the Maps 3D SDK interface IOnMapReadyListener (callback from the map renderer). */
public interface IOnMapReadyListener extends IInterface {
    void zzb(double value);
}
