/*
 * Parcelable.Creator that decodes a PolylineOptions from a SafeParcel object. After
 * validateObjectHeader gives the end position, createFromParcel walks the field headers until it
 * reaches it, keeping each recognised field and skipping the rest. Ids 1 to 11 hold a string, a
 * LatLngAltitude list, two ints, a double, an int, a double, three booleans and an int, and reach
 * the constructor in id order.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzy implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Missing fields keep these defaults, so an empty object yields a null string and list,
      // zeros and false.
      double doubleField5 = 0.0;
      double doubleField7 = 0.0;
      ArrayList points = null;
      int intField3 = 0;
      int intField4 = 0;
      int intField6 = 0;
      String stringField1 = null;
      boolean flagField8 = false;
      boolean flagField9 = false;
      boolean flagField10 = false;
      int intField11 = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // Only the low 16 bits of the header name the field, so 0x00080005 lands in case 5 and is
         // read as a double; a later header with the same id replaces the earlier value.
         switch ((char)header) {
            case 1:
               stringField1 = SafeParcelReader.createString(parcel, header);
               break;
            case 2:
               points = SafeParcelReader.createTypedList(parcel, header, LatLngAltitude.CREATOR);
               break;
            case 3:
               intField3 = SafeParcelReader.readInt(parcel, header);
               break;
            case 4:
               intField4 = SafeParcelReader.readInt(parcel, header);
               break;
            case 5:
               doubleField5 = SafeParcelReader.readDouble(parcel, header);
               break;
            case 6:
               intField6 = SafeParcelReader.readInt(parcel, header);
               break;
            case 7:
               doubleField7 = SafeParcelReader.readDouble(parcel, header);
               break;
            case 8:
               flagField8 = SafeParcelReader.readBoolean(parcel, header);
               break;
            case 9:
               flagField9 = SafeParcelReader.readBoolean(parcel, header);
               break;
            case 10:
               flagField10 = SafeParcelReader.readBoolean(parcel, header);
               break;
            case 11:
               intField11 = SafeParcelReader.readInt(parcel, header);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Confirms the read position is exactly at the end recorded by the header before the object
      // is built.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new PolylineOptions(stringField1, points, intField3, intField4, doubleField5, intField6, doubleField7, flagField8, flagField9, flagField10, intField11);
   }

   @Override
   public final Object[] newArray(int size) {
      return new PolylineOptions[size];
   }
}
