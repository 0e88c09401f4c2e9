package com.google.android.gms.maps3d.model.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps3d.model.LatLngAltitude;

import java.util.List;

/**
 * Stand-in for the Maps 3D SDK interface IPolylineDelegate: the renderer-side object behind a
 * Polyline; declares the calls the maps3d model code makes.
 */
public interface IPolylineDelegate extends IInterface {
    int getAltitudeMode() throws RemoteException;
    List<LatLngAltitude> getCoordinates() throws RemoteException;
    boolean getDrawsOccludedSegments() throws RemoteException;
    boolean getGeodesic() throws RemoteException;
    String getId() throws RemoteException;
    int getOuterColor() throws RemoteException;
    double getOuterWidth() throws RemoteException;
    List<LatLngAltitude> getPath() throws RemoteException;
    int getStrokeColor() throws RemoteException;
    double getStrokeWidth() throws RemoteException;
    int getZIndex() throws RemoteException;
    void remove() throws RemoteException;
    void setAltitudeMode(int altitudeMode) throws RemoteException;
    void setClickListener(IOnPolylineClickListener listener) throws RemoteException;
    void setCoordinates(List<LatLngAltitude> path) throws RemoteException;
    void setDrawsOccludedSegments(boolean value) throws RemoteException;
    void setGeodesic(boolean value) throws RemoteException;
    void setOuterColor(int color) throws RemoteException;
    void setOuterWidth(double width) throws RemoteException;
    void setPath(List<LatLngAltitude> path) throws RemoteException;
    void setStrokeColor(int color) throws RemoteException;
    void setStrokeWidth(double width) throws RemoteException;
    void setZIndex(int zIndex) throws RemoteException;
}
