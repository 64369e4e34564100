/*
 * A selectable option with an int type code and a display name that can be passed through a
 * Parcel. ImageComparator reads its type as a sort order.
 */
package com.evbevan.booster.activity.function.toolkits.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TypeBean implements Parcelable {

      public int type;
      public String name;
      public boolean selected;

      public static final Creator<TypeBean> CREATOR = new Creator() {
          @Override
          public Object createFromParcel(Parcel parcel) {
              return new TypeBean(parcel);
          }

          @Override
          public Object[] newArray(int size) {
              return new TypeBean[size];
          }
      };

      public TypeBean() {
    }

   @Override
   public int describeContents() {
        return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
        // Order must match the Parcel constructor: type, name, then selected as one byte.
        parcel.writeInt(type);
        parcel.writeString(name);
        parcel.writeByte((byte)(selected ? 1 : 0));
   }

   /**
    * Reads fields back in write order.
    */
   public TypeBean(Parcel parcel) {
        type = parcel.readInt();
        name =  parcel.readString();
        // Any nonzero byte reads back as true.
        selected = parcel.readByte() != 0;
   }

}
