package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import t3.ActivityResultHandler;

/**
 * Rebuilds a Vector3D. Field ids 1, 2 and 3 carry x, y and z as doubles, and any that are missing
 * stay 0.0.
 */
public final class zzz implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ActivityResultHandler.readObjectHeader(parcel);
      double x = 0.0;
      double y = 0.0;
      double z = 0.0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         char fieldId = (char)header;
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  // Any other id is skipped, not rejected.
                  ActivityResultHandler.skipField(header, parcel);
               } else {
                  z = ActivityResultHandler.readDouble(header, parcel);
               }
            } else {
               y = ActivityResultHandler.readDouble(header, parcel);
            }
         } else {
            x = ActivityResultHandler.readDouble(header, parcel);
         }
      }

      ActivityResultHandler.ensureAtEnd(end, parcel);
      return new Vector3D(x, y, z);
   }

   @Override
   public final Object[] newArray(int size) {
      return new Vector3D[size];
   }
}
