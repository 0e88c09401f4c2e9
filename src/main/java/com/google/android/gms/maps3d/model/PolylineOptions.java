/*
 * Collects the settings for a new polyline (id, path, altitude mode, stroke color and width, outer
 * color and width, three boolean flags and z-index) and writes them to a Parcel under
 * SafeParcelWriter field ids 1 to 11. The no-arg constructor draws its id from a static zzt built
 * with "Polyline" and leaves path unset, so getPath returns null until setPath is called. The
 * eleven-value constructor stores an immutable copy of its path, while setPath keeps the caller's
 * list itself.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import com.google.common.collect.ImmutableList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class PolylineOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PolylineOptions> CREATOR = new zzy();
    /**
     * One static instance, built with "Polyline", is shared by every no-arg construction; its zza
     * supplies the id.
     */
    private static final zzt idGenerator = new zzt("Polyline");
    private int altitudeMode;
    private boolean drawsOccludedSegments;
    private boolean extruded;
    private boolean geodesic;
    private String id;
    private List path;
    private int strokeColor;
    private double strokeWidth;
    private int outerColor;
    private double outerWidth;
    private int zIndex;

    public PolylineOptions() {
        this.id = idGenerator.zza();
        // Besides the id, only altitudeMode is set to a non-zero value; colors, widths and zIndex
        // stay at Java's zero defaults.
        this.altitudeMode = 2;
        this.geodesic = false;
        this.extruded = false;
        this.drawsOccludedSegments = false;
    }

    public int getAltitudeMode() {
        return this.altitudeMode;
    }

    public boolean getDrawsOccludedSegments() {
        return this.drawsOccludedSegments;
    }

    public boolean getExtruded() {
        return this.extruded;
    }

    public boolean getGeodesic() {
        return this.geodesic;
    }

    public String getId() {
        return this.id;
    }

    public int getOuterColor() {
        return this.outerColor;
    }

    public double getOuterWidth() {
        return this.outerWidth;
    }

    public List<LatLngAltitude> getPath() {
        return this.path;
    }

    public int getStrokeColor() {
        return this.strokeColor;
    }

    public double getStrokeWidth() {
        return this.strokeWidth;
    }

    public int getZIndex() {
        return this.zIndex;
    }

    public void setAltitudeMode(int i) {
        this.altitudeMode = i;
    }

    public void setDrawsOccludedSegments(boolean z) {
        this.drawsOccludedSegments = z;
    }

    public void setExtruded(boolean z) {
        this.extruded = z;
    }

    public void setGeodesic(boolean z) {
        this.geodesic = z;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setOuterColor(int i) {
        this.outerColor = i;
    }

    public void setOuterWidth(double d) {
        this.outerWidth = d;
    }

    public void setPath(List<LatLngAltitude> list) {
        // Stores the reference itself, not a copy, so later edits to the caller's list show
        // through, and a null list is accepted here.
        this.path = list;
    }

    public void setStrokeColor(int i) {
        this.strokeColor = i;
    }

    public void setStrokeWidth(double d) {
        this.strokeWidth = d;
    }

    public void setZIndex(int i) {
        this.zIndex = i;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, getId(), false);
        // The path goes out as a typed list under id 2. The ids are specific to this class: id 3
        // is altitude mode here but the holes list in PolygonOptions.
        SafeParcelWriter.writeTypedList(parcel, 2, getPath(), false);
        int altitudeMode = getAltitudeMode();
        SafeParcelWriter.writeInt(parcel, 3, altitudeMode);
        int strokeColor = getStrokeColor();
        SafeParcelWriter.writeInt(parcel, 4, strokeColor);
        double strokeWidth = getStrokeWidth();
        SafeParcelWriter.writeDouble(parcel, 5, strokeWidth);
        // Outer color and width take ids 6 and 7, right after stroke color and width at 4 and 5.
        int outerColor = getOuterColor();
        SafeParcelWriter.writeInt(parcel, 6, outerColor);
        double outerWidth = getOuterWidth();
        SafeParcelWriter.writeDouble(parcel, 7, outerWidth);
        // Booleans travel as ints, 1 for true and 0 for false, under ids 8 to 10.
        int geodesic = getGeodesic() ? 1 : 0;
        SafeParcelWriter.writeInt(parcel, 8, geodesic);
        int extruded = getExtruded() ? 1 : 0;
        SafeParcelWriter.writeInt(parcel, 9, extruded);
        int drawsOccludedSegments = getDrawsOccludedSegments() ? 1 : 0;
        SafeParcelWriter.writeInt(parcel, 10, drawsOccludedSegments);
        int zIndex = getZIndex();
        SafeParcelWriter.writeInt(parcel, 11, zIndex);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * The parameters follow field ids 1 to 11 in writeToParcel. ImmutableList.copyOf throws
     * NullPointerException for a null path or any null point.
     */
    public PolylineOptions(String str, List<LatLngAltitude> list, int i, int i2, double d, int i3, double d2, boolean z, boolean z2, boolean z3, int i4) {
        this.id = str;
        this.path = ImmutableList.copyOf((List) list);
        this.altitudeMode = i;
        this.strokeColor = i2;
        this.strokeWidth = d;
        this.outerColor = i3;
        this.outerWidth = d2;
        this.geodesic = z;
        this.extruded = z2;
        this.drawsOccludedSegments = z3;
        this.zIndex = i4;
    }
}
