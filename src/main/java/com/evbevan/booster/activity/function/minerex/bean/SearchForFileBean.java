package com.evbevan.booster.activity.function.minerex.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One file found in an app's folder.
 */
public class SearchForFileBean implements Parcelable {
    public String path;
    public String name;
    public long size;
    public long time;
    public boolean checked;

    public static final Creator<SearchForFileBean> CREATOR = new Creator<SearchForFileBean>() {
        @Override
        public SearchForFileBean createFromParcel(Parcel parcel) {
            return new SearchForFileBean(parcel);
        }

        @Override
        public SearchForFileBean[] newArray(int size) {
            return new SearchForFileBean[size];
        }
    };

    public SearchForFileBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them; a new field goes at the same place
     * in both.
     */
    public SearchForFileBean(Parcel parcel) {
        path = parcel.readString();
        name = parcel.readString();
        size = parcel.readLong();
        time = parcel.readLong();
        // checked travels as an int, 1 for true; any non-zero value reads as true.
        checked = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(path);
        parcel.writeString(name);
        parcel.writeLong(size);
        parcel.writeLong(time);
        parcel.writeInt(checked ? 1 : 0);
    }
}
