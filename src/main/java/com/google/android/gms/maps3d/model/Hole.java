/*
 * Polygon hole given as a list of LatLngAltitude vertices, kept in a Guava ImmutableList and
 * written to a Parcel in the SafeParcelable format as a typed list under id 1.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class Hole extends AbstractSafeParcelable {

    public static final Parcelable.Creator<Hole> CREATOR = new zzh();
    private ImmutableList vertices;

    public Hole(List<LatLngAltitude> v) {
        // The constructor and the setter both pass the list through ImmutableList.copyOf, so the
        // field is built the same way either route.
        this.vertices = ImmutableList.copyOf((List) v);
    }

    /**
     * The returned list is immutable, so setVertices is the only way to change the vertices.
     */
    public List<LatLngAltitude> getVertices() {
        return this.vertices;
    }

    public void setVertices(List<LatLngAltitude> v) {
        // As in the constructor, a null list or null vertex makes copyOf throw
        // NullPointerException before the assignment, leaving the old list in place.
        this.vertices = ImmutableList.copyOf((List) v);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeTypedList(dest, 1, this.getVertices(), false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
