/*
 * Parcelable.Creator that rebuilds a PolygonOptions from a SafeParcel object. validateObjectHeader
 * gives the end position, and createFromParcel loops over field headers up to it, storing known
 * fields by id and skipping others. Ids 1 to 11 hold a string, a LatLngAltitude list, a Hole list,
 * three ints, a double, three booleans and an int, and go to the constructor in id order.
 */
package com.google.android.gms.maps3d.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzw implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // These defaults stand for absent fields: a field the writer omitted leaves null lists, a
      // null string, zero numbers and false flags.
      double doubleField7 = 0.0;
      ArrayList points = null;
      ArrayList holes = null;
      int intField4 = 0;
      int intField5 = 0;
      int intField6 = 0;
      String stringField1 = null;
      boolean flagField8 = false;
      boolean flagField9 = false;
      boolean flagField10 = false;
      int intField11 = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The (char) cast keeps the low 16 bits of the header as the field id, so a header of
         // 0x00080007 selects case 7; the upper half is left for SafeParcelReader. A repeated id
         // overwrites the earlier value.
         switch ((char)header) {
            case 1:
               stringField1 = SafeParcelReader.createString(parcel, header);
               break;
            case 2:
               points = SafeParcelReader.createTypedList(parcel, header, LatLngAltitude.CREATOR);
               break;
            case 3:
               holes = SafeParcelReader.createTypedList(parcel, header, Hole.CREATOR);
               break;
            case 4:
               intField4 = SafeParcelReader.readInt(parcel, header);
               break;
            case 5:
               intField5 = SafeParcelReader.readInt(parcel, header);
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
               // Unknown ids are skipped, so a writer with extra fields can still be read.
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Throws if the loop stopped anywhere but the recorded end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new PolygonOptions(stringField1, points, holes, intField4, intField5, intField6, doubleField7, flagField8, flagField9, flagField10, intField11);
   }

   @Override
   public final Object[] newArray(int size) {
      return new PolygonOptions[size];
   }
}
