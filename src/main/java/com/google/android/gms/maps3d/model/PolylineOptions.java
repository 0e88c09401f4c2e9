package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.SafeParcelableBase;

import java.util.List;

import collect.CollectionUtils;

import parcelwriter.ParcelWriter;

/**
 * Creation options for a polyline, written as fields 1 to 11. It has outer color and width where
 * PolygonOptions has fill color and inner paths.
 */
public class PolylineOptions extends SafeParcelableBase {
    public static final Parcelable.Creator<PolylineOptions> CREATOR = new PolylineOptionsCreator();
    private static final IdGenerator idGenerator = new IdGenerator("Polyline");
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

    /**
     * Unlike PolygonOptions, path is not set here, so it stays null until setPath is called.
     * Colors, widths and z-index start at 0.
     */
    public PolylineOptions() {
        // Every new instance takes the next id from one generator shared by all PolylineOptions.
        this.id = idGenerator.nextId();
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

    /**
     * Replaces the generated id. Nothing here checks for null or duplicates.
     */
    public void setId(String str) {
        this.id = str;
    }

    public void setOuterColor(int i) {
        this.outerColor = i;
    }

    public void setOuterWidth(double d) {
        this.outerWidth = d;
    }

    /**
     * Stores the caller's list directly, while the full constructor passes it through copyList.
     */
    public void setPath(List<LatLngAltitude> list) {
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
        int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        // Ids 1 to 11 and the header sizes fix the wire layout. Ints take 4 bytes and doubles 8.
        // Path may still be null here if only the no-argument constructor was used.
        ParcelWriter.writeString(parcel, 1, getId());
        ParcelWriter.writeTypedList(parcel, 2, getPath());
        int altitudeMode = getAltitudeMode();
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(altitudeMode);
        int strokeColor = getStrokeColor();
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(strokeColor);
        double strokeWidth = getStrokeWidth();
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeDouble(strokeWidth);
        int outerColor = getOuterColor();
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(outerColor);
        double outerWidth = getOuterWidth();
        ParcelWriter.writeHeader(parcel, 7, 8);
        parcel.writeDouble(outerWidth);
        // Booleans go out as int 1 or 0 under a 4-byte header.
        int geodesic = getGeodesic() ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(geodesic);
        int extruded = getExtruded() ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(extruded);
        int drawsOccludedSegments = getDrawsOccludedSegments() ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 10, 4);
        parcel.writeInt(drawsOccludedSegments);
        int zIndex = getZIndex();
        ParcelWriter.writeHeader(parcel, 11, 4);
        parcel.writeInt(zIndex);
        ParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }

    /**
     * Parameters follow field ids 1 to 11 in order.
     */
    public PolylineOptions(String str, List<LatLngAltitude> list, int i, int i2, double d, int i3, double d2, boolean z, boolean z2, boolean z3, int i4) {
        this.id = str;
        this.path = CollectionUtils.copyList((List) list);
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
