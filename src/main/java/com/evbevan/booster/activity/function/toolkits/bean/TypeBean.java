package com.evbevan.booster.activity.function.toolkits.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TypeBean implements Parcelable {

      /**
       * Holds an ImageComparator.SORT_TYPES value; any other value sorts by size, largest first.
       */
      public int sortType;
      public String name;
      public boolean enabled;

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
   public void writeToParcel(Parcel parcel, int i) {
        // Order must match the Parcel constructor: sortType, name, then enabled as one byte.
        parcel.writeInt(sortType);
        parcel.writeString(name);
        parcel.writeByte((byte)(enabled ? 1 : 0));
   }

   public TypeBean(Parcel parcel) {
        sortType = parcel.readInt();
        name =  parcel.readString();
        enabled = parcel.readByte() != 0;
   }

}
