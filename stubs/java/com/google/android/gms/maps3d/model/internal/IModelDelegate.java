package com.google.android.gms.maps3d.model.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps3d.model.LatLngAltitude;
import com.google.android.gms.maps3d.model.Orientation;
import com.google.android.gms.maps3d.model.Vector3D;

/**
 * Stand-in for the Maps 3D SDK interface IModelDelegate: the renderer-side object behind a
 * Model; declares the calls the maps3d model code makes.
 */
public interface IModelDelegate extends IInterface {
    int zzj() throws RemoteException;
    String zze() throws RemoteException;
    Orientation zzn() throws RemoteException;
    LatLngAltitude zzf() throws RemoteException;
    Vector3D zzl() throws RemoteException;
    String zzh() throws RemoteException;
    void zzd() throws RemoteException;
    void zzk(int value) throws RemoteException;
    void zzp(IOnModelClickListener listener) throws RemoteException;
    void zzo(Orientation orientation) throws RemoteException;
    void zzg(LatLngAltitude position) throws RemoteException;
    void zzm(Vector3D vector) throws RemoteException;
    void zzi(String value) throws RemoteException;
}
