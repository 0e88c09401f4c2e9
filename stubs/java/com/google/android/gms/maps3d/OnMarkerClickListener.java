package com.google.android.gms.maps3d;

/**
 * Stand-in for the Maps 3D SDK interface OnMarkerClickListener. The maps3d model code only passes it
 * along and calls none of its members, so it declares none.
 */
public interface OnMarkerClickListener {
}
