/*
 * Parcelable.Creator that rebuilds a Vector3D from a SafeParcel object, reading doubles for field
 * ids 1, 2 and 3 into x, y and z.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzz implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      double x = 0.0;
      double y = 0.0;
      double z = 0.0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The low 16 bits are the field id. Any field not sent leaves its coordinate at 0.0, and
         // ids other than 1 to 3 are skipped.
         char fieldId = (char)header;
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  SafeParcelReader.skipUnknownField(parcel, header);
               } else {
                  z = SafeParcelReader.readDouble(parcel, header);
               }
            } else {
               y = SafeParcelReader.readDouble(parcel, header);
            }
         } else {
            x = SafeParcelReader.readDouble(parcel, header);
         }
      }

      // Throws unless reading stopped exactly at the end the header gave.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new Vector3D(x, y, z);
   }

   @Override
   public final Object[] newArray(int size) {
      return new Vector3D[size];
   }
}
