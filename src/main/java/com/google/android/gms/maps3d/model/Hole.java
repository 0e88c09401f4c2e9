package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import immutable.FrozenList;

import java.util.List;

import parcelwriter.ParcelWriter;

import safeparcel.SafeParcelBase;

public class Hole extends SafeParcelBase {

    public static final Parcelable.Creator<Hole> CREATOR = new zzh();
    private FrozenList vertices;

    public Hole(List<LatLngAltitude> v) {
        // The constructor and the setter both pass the list through FrozenList.copyOf, so the
        // field is built the same way either route.
        this.vertices = FrozenList.copyOf((List) v);
    }

    public List<LatLngAltitude> getVertices() {
        return this.vertices;
    }

    public void setVertices(List<LatLngAltitude> v) {
        this.vertices = FrozenList.copyOf((List) v);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObject(20293, dest);
        // Vertices are written as list field 1, the only field.
        ParcelWriter.writeList(dest, 1, this.getVertices());
        ParcelWriter.endObject(header, dest);
    }
}
