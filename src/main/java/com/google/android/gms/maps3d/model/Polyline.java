/*
 * Wraps a map polyline whose state lives behind an IPolylineDelegate: each getter, plain setter
 * and remove forwards straight to the delegate and returns its answer unchanged. setClickListener
 * wraps a non-null listener before handing it on. Every RemoteException from the delegate becomes
 * an unchecked IllegalStateException with the original as its cause, so callers see only runtime
 * failures. Nothing is cached here, so each getter asks the delegate again, and the wrapper itself
 * holds no state besides the delegate.
 */
package com.google.android.gms.maps3d.model;

import android.os.RemoteException;

import com.google.android.gms.maps3d.model.internal.IPolylineDelegate;

import java.util.List;

import com.google.android.gms.maps3d.OnPolylineClickListener;

public class Polyline {
    /**
     * Protected for subclasses and final, so a Polyline stays tied to one delegate; a null
     * delegate is not rejected and fails only when first used.
     */
    protected final IPolylineDelegate delegate;

    public Polyline(IPolylineDelegate iPolylineDelegate) {
        this.delegate = iPolylineDelegate;
    }

    public int getAltitudeMode() {
        try {
            return this.delegate.getAltitudeMode();
        } catch (RemoteException e) {
            // The cause is kept so the remote failure stays traceable while the method declares no
            // checked exception; the same pattern repeats in every method below.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Kept alongside getPath; each reads through its own delegate method.
     */
    @Deprecated
    public List<LatLngAltitude> getCoordinates() {
        try {
            return this.delegate.getCoordinates();
        } catch (RemoteException e) {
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
     * Outer color and width are separate delegate values from stroke color and width, each with
     * its own getter and setter.
     */
    public int getOuterColor() {
        try {
            return this.delegate.getOuterColor();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public double getOuterWidth() {
        try {
            return this.delegate.getOuterWidth();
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
     * Forwards removal to the delegate. The wrapper keeps its reference afterwards, and what later
     * calls do depends on the delegate.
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
     * Null clears the listener on the delegate. Otherwise each call builds a new
     * zzx that also receives this Polyline.
     */
    public void setClickListener(OnPolylineClickListener delayedStartTask) {
        try {
            if (delayedStartTask == null) {
                this.delegate.setClickListener(null);
            } else {
                this.delegate.setClickListener(new zzx(this, delayedStartTask));
            }
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Kept alongside setPath; each writes through its own delegate method.
     */
    @Deprecated
    public void setCoordinates(List<LatLngAltitude> list) {
        try {
            this.delegate.setCoordinates(list);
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

    public void setGeodesic(boolean z) {
        try {
            this.delegate.setGeodesic(z);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setOuterColor(int i) {
        try {
            this.delegate.setOuterColor(i);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Width is forwarded unchanged; no bound such as zero is enforced here.
     */
    public void setOuterWidth(double d) {
        try {
            this.delegate.setOuterWidth(d);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The list reference goes to the delegate as is; this method makes no copy.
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
