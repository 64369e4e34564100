/*
 * Describes one file by path, name and size, with a numeric type derived from its extension and a
 * checked flag. It can be passed through a Parcel.
 */
package com.evbevan.booster.activity.function.toolkits.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FileBean implements Parcelable {

    /**
     * Codes run from 0 (other) to 8 (apk), as set by the constructor's switch.
     */
    public int type;//文件类型
    public String name;//文件名
    public String path;//文件完整名含路径
    public long size;

    public static final Creator<FileBean> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new FileBean(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new FileBean[size];
        }
    };

    /**
     * Starts false. The path constructor does not set it, but it is parceled.
     */
    public boolean checked;


    public FileBean(String path, String name, long size) {
        this.path = path;
        this.name = name;
        this.size = size;
        // The extension is the text after the last dot, lowercased, so "photo.JPG" gives "jpg" and
        // type 1. A name with no dot, such as "README", uses the whole name ("readme") and gets
        // type 0.
        String extensionName = name.substring(name.lastIndexOf(".") + 1).toLowerCase();
        switch (extensionName){
            case "jpg":
            case "GIF":
            case "gif":
            case "png":
            case "jpeg": type=1;break;
            case "cd":
            case "wav":
            case "wma":
            case "mp3":
            case "ape": type=2;break;
            case "mov":
            case "3gp":
            case "avi":
            case "mp4":
            case "rmvb":
            case "rm": type=3;break;
            case "txt":
            case "doc":
            case "docx": type=4;break;
            case "psd": type=5;break;
            case "pdf": type=6;break;
            case "zip": type=7;break;
            case "apk": type=8;break;
            default: type=0;//其他类型

        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the Parcel constructor: type, name, path, size, checked.
        parcel.writeInt(type);
        parcel.writeString(name);
        parcel.writeString(path);
        parcel.writeLong(size);
        // The boolean travels as one byte, 1 or 0.
        parcel.writeByte((byte)(checked ? 1 : 0));
    }

    /**
     * Reads fields back in the same order as writeToParcel. This skips the extension switch and
     * keeps the parceled type.
     */
    public FileBean(Parcel parcel) {
        type = parcel.readInt();
        name = parcel.readString();
        path = parcel.readString();
        size = parcel.readLong();
        checked = parcel.readByte() != 0;
    }

}
