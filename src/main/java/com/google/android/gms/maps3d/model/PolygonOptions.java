/*
 * Collects the settings for a new polygon (id, outer path, holes, altitude mode, fill and stroke
 * colors, stroke width, three boolean flags and z-index) and writes them to a Parcel under
 * SafeParcelWriter field ids 1 to 11. The no-arg constructor takes its id from a static zzt shared
 * by all instances and starts both lists empty. The eleven-value constructor sets everything at
 * once. Both list setters and the full constructor store Guava immutable copies, so later edits to
 * the caller's list do not reach these options.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import com.google.common.collect.ImmutableList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class PolygonOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PolygonOptions> CREATOR = new zzw();
    /**
     * One static instance, built with "Polygon", is shared by every no-arg construction; its zza
     * supplies the id.
     */
    private static final zzt idGenerator = new zzt("Polygon");
    private int altitudeMode;
    private boolean drawsOccludedSegments;
    private boolean extruded;
    private int fillColor;
    private boolean geodesic;
    private String id;
    private List innerPaths;
    private List path;
    private int strokeColor;
    private double strokeWidth;
    private int zIndex;

    public PolygonOptions() {
        this.id = idGenerator.zza();
        // A single empty ImmutableList serves as both path and innerPaths; sharing it is harmless
        // because it cannot be modified.
        List list = ImmutableList.of();
        this.path = list;
        this.innerPaths = list;
        // Only the id, the two lists and altitudeMode get non-zero defaults; fillColor,
        // strokeColor, strokeWidth and zIndex stay at Java's zero defaults.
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

    public int getFillColor() {
        return this.fillColor;
    }

    public boolean getGeodesic() {
        return this.geodesic;
    }

    public String getId() {
        return this.id;
    }

    public List<Hole> getInnerPaths() {
        return this.innerPaths;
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

    public void setFillColor(int i) {
        this.fillColor = i;
    }

    public void setGeodesic(boolean z) {
        this.geodesic = z;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setInnerPaths(List<Hole> list) {
        // ImmutableList.copyOf throws NullPointerException for a null list or any null element, so
        // every hole must be non-null.
        this.innerPaths = ImmutableList.copyOf((List) list);
    }

    public void setPath(List<LatLngAltitude> list) {
        this.path = ImmutableList.copyOf((List) list);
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
        // Both lists go out as typed lists under ids 2 and 3, each element writing itself through
        // its own parcel method.
        SafeParcelWriter.writeTypedList(parcel, 2, getPath(), false);
        SafeParcelWriter.writeTypedList(parcel, 3, getInnerPaths(), false);
        int altitudeMode = getAltitudeMode();
        SafeParcelWriter.writeInt(parcel, 4, altitudeMode);
        int fillColor = getFillColor();
        SafeParcelWriter.writeInt(parcel, 5, fillColor);
        int strokeColor = getStrokeColor();
        SafeParcelWriter.writeInt(parcel, 6, strokeColor);
        double strokeWidth = getStrokeWidth();
        SafeParcelWriter.writeDouble(parcel, 7, strokeWidth);
        // Booleans travel as ints, 1 for true and 0 for false, under ids 8 to 10; for example,
        // geodesic true and extruded false write 1 at id 8 and 0 at id 9.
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
     * The parameters follow the order of field ids 1 to 11 in writeToParcel. Both lists are copied
     * with ImmutableList.copyOf, so a null list or null element throws NullPointerException.
     */
    public PolygonOptions(String str, List<LatLngAltitude> list, List<Hole> list2, int i, int i2, int i3, double d, boolean z, boolean z2, boolean z3, int i4) {
        this.id = str;
        this.path = ImmutableList.copyOf((List) list);
        this.innerPaths = ImmutableList.copyOf((List) list2);
        this.altitudeMode = i;
        this.fillColor = i2;
        this.strokeColor = i3;
        this.strokeWidth = d;
        this.geodesic = z;
        this.extruded = z2;
        this.drawsOccludedSegments = z3;
        this.zIndex = i4;
    }
}
