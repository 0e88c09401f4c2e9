/*
 * Declares, as an IInterface, the value-returning and value-taking marker calls the maps3d model
 * code makes, each declaring RemoteException.
 */
package com.google.android.gms.maps3d.model.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps3d.model.ImageView;
import com.google.android.gms.maps3d.model.LatLngAltitude;
import com.google.android.gms.maps3d.model.MarkerStyle;
import com.google.android.gms.maps3d.model.PinConfiguration;

/**
 * Stand-in for the Maps 3D SDK interface IMarkerDelegate: the renderer-side object behind a
 * Marker; declares the calls the maps3d model code makes.
 */
public interface IMarkerDelegate extends IInterface {
    int zzr() throws RemoteException;
    int zzj() throws RemoteException;
    String zze() throws RemoteException;
    int zzB() throws RemoteException;
    LatLngAltitude zzv() throws RemoteException;
    int zzh() throws RemoteException;
    String zzt() throws RemoteException;
    MarkerStyle zzy() throws RemoteException;
    String zzf() throws RemoteException;
    boolean zzl() throws RemoteException;
    boolean zzn() throws RemoteException;
    boolean zzp() throws RemoteException;
    void zzd() throws RemoteException;
    void zzs(int value) throws RemoteException;
    void zzk(int value) throws RemoteException;
    void zzm(boolean value) throws RemoteException;
    void zzo(boolean value) throws RemoteException;
    void zzz(ImageView image) throws RemoteException;
    void zzx(IOnMarkerClickListener listener) throws RemoteException;
    void zzA(PinConfiguration configuration) throws RemoteException;
    void zzw(LatLngAltitude position) throws RemoteException;
    void zzC(int value) throws RemoteException;
    void zzi(int value) throws RemoteException;
    void zzu(String value) throws RemoteException;
    void zzg(String value) throws RemoteException;
    void zzq(boolean value) throws RemoteException;
}
