package com.evbevan.booster.activity.function.minerex.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @Description 用于特定文件的清理，名称、长度，文件个数三种情况。
 * @Package com.evbevan.booster.activity.function.minerex.bean
 */
public class SpecificInfo implements Parcelable {
    
    public String path;
    public long size;
    public int count;
    public List<SearchForFileBean> files;

    public static final Creator<SpecificInfo> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new SpecificInfo(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new SpecificInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Write order must match the Parcel constructor exactly: size, count, files, path.
        // Reordering either side corrupts every later read.
        parcel.writeLong(size);
        parcel.writeInt(count);
        parcel.writeTypedList(files);
        parcel.writeString(path);
    }

    @Override
    public String toString() {
        return "SpecificInfo{" +
                "size=" + size +
                ", count=" + count +
                ", files=" + files +
                '}';
    }

    public SpecificInfo(Parcel parcel){
        size=parcel.readLong();
        count=parcel.readInt();
        // If files was null when written, this reads back null rather than an empty list.
        files=parcel.createTypedArrayList(SearchForFileBean.CREATOR);
        path =parcel.readString();
    }

    public SpecificInfo(){}
}
