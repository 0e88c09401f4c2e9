/*
 * Wraps a map polygon whose state lives behind an IPolygonDelegate: each getter, plain setter and
 * remove forwards straight to the delegate and returns its answer unchanged. setClickListener
 * instead wraps a non-null listener before handing it on. Every delegate call can throw
 * RemoteException, and each method turns it into an unchecked IllegalStateException that keeps the
 * RemoteException as its cause, so callers need no try blocks but must expect that runtime
 * exception. No values are cached here, so each getter asks the delegate again.
 */
package com.google.android.gms.maps3d.model;

import android.os.RemoteException;

import com.google.android.gms.maps3d.model.internal.IPolygonDelegate;

import java.util.List;

import com.google.android.gms.maps3d.OnPolygonClickListener;

public class Polygon {
    /**
     * Protected so subclasses can reach the delegate; final, so one Polygon stays bound to the
     * delegate given to the constructor.
     */
    protected final IPolygonDelegate delegate;

    /**
     * Stores the delegate as given. Nothing checks for null, so a null delegate fails only on the
     * first method call, with a NullPointerException rather than IllegalStateException.
     */
    public Polygon(IPolygonDelegate iPolygonDelegate) {
        this.delegate = iPolygonDelegate;
    }

    public int getAltitudeMode() {
        try {
            return this.delegate.getAltitudeMode();
        } catch (RemoteException e) {
            // Keeping the RemoteException as the cause leaves the remote failure visible in stack
            // traces while the method signature stays free of checked exceptions; every method
            // below repeats this pattern.
            throw new IllegalStateException(e);
        }
    }

    public boolean getDrawsOccludedSegments() {
        try {
            return this.delegate.getDrawsOccludedSegments();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean getExtruded() {
        try {
            return this.delegate.getExtruded();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getFillColor() {
        try {
            return this.delegate.getFillColor();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean getGeodesic() {
        try {
            return this.delegate.getGeodesic();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getId() {
        try {
            return this.delegate.getId();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Kept alongside getInnerPaths; both return List<Hole>, but each goes through its own delegate
     * method.
     */
    @Deprecated
    public List<Hole> getInnerCoordinates() {
        try {
            return this.delegate.getInnerCoordinates();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public List<Hole> getInnerPaths() {
        try {
            return this.delegate.getInnerPaths();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Kept alongside getPath; each reads through its own delegate method.
     */
    @Deprecated
    public List<LatLngAltitude> getOuterCoordinates() {
        try {
            return this.delegate.getOuterCoordinates();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public List<LatLngAltitude> getPath() {
        try {
            return this.delegate.getPath();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getStrokeColor() {
        try {
            return this.delegate.getStrokeColor();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public double getStrokeWidth() {
        try {
            return this.delegate.getStrokeWidth();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getZIndex() {
        try {
            return this.delegate.getZIndex();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Forwards removal to the delegate. This wrapper keeps its delegate reference afterwards, and
     * what later calls do is up to the delegate.
     */
    public void remove() {
        try {
            this.delegate.remove();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The int mode is passed through with no range check here.
     */
    public void setAltitudeMode(int i) {
        try {
            this.delegate.setAltitudeMode(i);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Null clears the listener on the delegate. Otherwise each call builds a new zzv
     * that also receives this Polygon.
     */
    public void setClickListener(OnPolygonClickListener focusChangeHandler) {
        try {
            if (focusChangeHandler == null) {
                this.delegate.setClickListener(null);
            } else {
                this.delegate.setClickListener(new zzv(this, focusChangeHandler));
            }
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setDrawsOccludedSegments(boolean z) {
        try {
            this.delegate.setDrawsOccludedSegments(z);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setExtruded(boolean z) {
        try {
            this.delegate.setExtruded(z);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setFillColor(int i) {
        try {
            this.delegate.setFillColor(i);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setGeodesic(boolean z) {
        try {
            this.delegate.setGeodesic(z);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Deprecated
    public void setInnerCoordinates(List<Hole> list) {
        try {
            this.delegate.setInnerCoordinates(list);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setInnerPaths(List<Hole> list) {
        try {
            this.delegate.setInnerPaths(list);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Deprecated
    public void setOuterCoordinates(List<LatLngAltitude> list) {
        try {
            this.delegate.setOuterCoordinates(list);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The list reference is handed to the delegate as is; this method makes no copy.
     */
    public void setPath(List<LatLngAltitude> list) {
        try {
            this.delegate.setPath(list);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setStrokeColor(int i) {
        try {
            this.delegate.setStrokeColor(i);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Width is forwarded unchanged; no lower bound such as zero is enforced here.
     */
    public void setStrokeWidth(double d) {
        try {
            this.delegate.setStrokeWidth(d);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setZIndex(int i) {
        try {
            this.delegate.setZIndex(i);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
