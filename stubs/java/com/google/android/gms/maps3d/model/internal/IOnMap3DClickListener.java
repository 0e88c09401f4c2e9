package com.google.android.gms.maps3d.model.internal;

import android.os.IInterface;

import com.google.android.gms.maps3d.model.LatLngAltitude;

/** Stand-in for the Maps 3D SDK interface IOnMap3DClickListener (callback from the map renderer). */
public interface IOnMap3DClickListener extends IInterface {
    void zzb(LatLngAltitude position, String text);

    void zzc(double first, double second);
}
