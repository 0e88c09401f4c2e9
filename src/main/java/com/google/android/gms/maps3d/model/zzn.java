package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a MarkerOptions from a SafeParcel Parcel of eleven tagged fields: ids 1 and 3 to 12
 * hold strings, a nested LatLngAltitude, ints, booleans and a nested MarkerStyle. The fields are
 * handed to the constructor in ascending id order. An absent field leaves null, 0 or false.
 */
public final class zzn implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        LatLngAltitude latLngAltitude = null;
        String str2 = null;
        MarkerStyle markerStyle = null;
        int i5 = 0;
        int i6 = 0;
        int i7 = 0;
        int i8 = 0;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        // Each pass reads one header and one field body; a repeated id overwrites the earlier
        // value.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header choose the case; the full header is still passed
            // so the reader can use its size.
            switch ((char) readInt) {
                // No case 2 exists, so a field with id 2 is skipped by the default branch.
                case 1:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    latLngAltitude = (LatLngAltitude) SafeParcelReader.createParcelable(parcel, readInt, LatLngAltitude.CREATOR);
                    break;
                case 4:
                    i5 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    i6 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    // Ids 6 to 8 are booleans; an absent one stays false.
                    z = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 7:
                    z2 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 8:
                    z3 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 9:
                    i7 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 10:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 11:
                    // MarkerStyle.CREATOR decodes the nested style within this field's bytes.
                    markerStyle = (MarkerStyle) SafeParcelReader.createParcelable(parcel, readInt, MarkerStyle.CREATOR);
                    break;
                case 12:
                    i8 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped by their declared size.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Rejects the parcel if the fields did not end exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MarkerOptions(str, latLngAltitude, i5, i6, z, z2, z3, i7, str2, markerStyle, i8);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new MarkerOptions[size];
    }
}
