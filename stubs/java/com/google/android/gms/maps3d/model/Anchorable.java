package com.google.android.gms.maps3d.model;

/** Stand-in for the Maps 3D SDK interface Anchorable: something placed at a position. */
public interface Anchorable {
    LatLngAltitude getPosition();
}
