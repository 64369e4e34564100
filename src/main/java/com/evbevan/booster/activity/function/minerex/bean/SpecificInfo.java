package com.evbevan.booster.activity.function.minerex.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @Description 用于特定文件的清理，名称、长度，文件个数三种情况。
 * @Package com.evbevan.booster.activity.function.minerex.bean
 */
public class SpecificInfo implements Parcelable {
    
    public String name;
    public long length;
    public int num;
    public List<SearchForFileBean> pathList;

    public static final Creator<SpecificInfo> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new SpecificInfo(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return new SpecificInfo[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order must match the Parcel constructor exactly: length, num, pathList, name.
        // Reordering either side corrupts every later read.
        parcel.writeLong(length);
        parcel.writeInt(num);
        parcel.writeTypedList(pathList);
        parcel.writeString(name);
    }

    @Override
    public String toString() {
        return "SpecificInfo{" +
                "length=" + length +
                ", num=" + num +
                ", pathList=" + pathList +
                '}';
    }

    public SpecificInfo(Parcel parcel){
        length=parcel.readLong();
        num=parcel.readInt();
        // If pathList was null when written, this reads back null rather than an empty list.
        pathList=parcel.createTypedArrayList(SearchForFileBean.CREATOR);
        name =parcel.readString();
    }

    public SpecificInfo(){}
}
