package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.SafeParcelableBase;

import java.util.List;

import collect.ResultHolder;
import collect.CollectionUtils;
import collect.EditorActionHandler;

import parcelwriter.ParcelWriter;

/**
 * Creation options for a polygon. It is written to a Parcel as fields 1 to 11.
 */
public class PolygonOptions extends SafeParcelableBase {
    public static final Parcelable.Creator<PolygonOptions> CREATOR = new PolygonOptionsCreator();
    private static final IdGenerator idGenerator = new IdGenerator("Polygon");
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
        // Every new instance takes the next id from one generator shared by all PolygonOptions.
        this.id = idGenerator.nextId();
        ResultHolder defaultResult = CollectionUtils.defaultResult;
        // Both path and innerPaths start as the same empty list instance until a setter replaces
        // them.
        List list = EditorActionHandler.emptyList;
        this.path = list;
        this.innerPaths = list;
        // Fill color, stroke color, stroke width and z-index stay at 0. Altitude mode starts at 2
        // and all three flags start false.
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

    /**
     * Returns the stored list itself, not a copy.
     */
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

    /**
     * Replaces the generated id. Nothing here checks for null or duplicates.
     */
    public void setId(String str) {
        this.id = str;
    }

    public void setInnerPaths(List<Hole> list) {
        this.innerPaths = CollectionUtils.copyList((List) list);
    }

    public void setPath(List<LatLngAltitude> list) {
        this.path = CollectionUtils.copyList((List) list);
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
        // Ids 1 to 11 and the header sizes fix the wire layout. Ints take 4 bytes and the double
        // takes 8. Changing either breaks existing readers.
        ParcelWriter.writeString(parcel, 1, getId());
        ParcelWriter.writeTypedList(parcel, 2, getPath());
        ParcelWriter.writeTypedList(parcel, 3, getInnerPaths());
        int altitudeMode = getAltitudeMode();
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(altitudeMode);
        int fillColor = getFillColor();
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(fillColor);
        int strokeColor = getStrokeColor();
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(strokeColor);
        double strokeWidth = getStrokeWidth();
        ParcelWriter.writeHeader(parcel, 7, 8);
        parcel.writeDouble(strokeWidth);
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
     * Parameters follow field ids 1 to 11 in order. Both lists pass through copyList.
     */
    public PolygonOptions(String str, List<LatLngAltitude> list, List<Hole> list2, int i, int i2, int i3, double d, boolean z, boolean z2, boolean z3, int i4) {
        this.id = str;
        this.path = CollectionUtils.copyList((List) list);
        this.innerPaths = CollectionUtils.copyList((List) list2);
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
