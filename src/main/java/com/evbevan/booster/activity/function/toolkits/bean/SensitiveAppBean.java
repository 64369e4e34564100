/*
 * Holds an app's package name, label, icon and two lists of SensitivePermInfo, and parcels
 * everything except the icon.
 */
package com.evbevan.booster.activity.function.toolkits.bean;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SensitiveAppBean implements Parcelable {

    public String packageName;
    public String appName;//应用名称
    /**
     * Not written to the Parcel, so it is null after unparceling.
     */
    public Drawable icon;//应用图标
    public List<SensitivePermInfo> permissions;
    public List<SensitivePermInfo> sensitivePermissions;

    public static final Creator<SensitiveAppBean> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new SensitiveAppBean(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new SensitiveAppBean[size];
        }
    };

    public SensitiveAppBean(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order must match the Parcel constructor: packageName, appName, permissions,
        // sensitivePermissions.
        parcel.writeString(packageName);
        parcel.writeString(appName);
        // A null list is written as null and read back as null, not as an empty list.
        parcel.writeTypedList(permissions);
        parcel.writeTypedList(sensitivePermissions);
    }

    public SensitiveAppBean(Parcel parcel) {
        packageName = parcel.readString();
        appName = parcel.readString();
        // Unparceling relies on SensitivePermInfo.CREATOR to rebuild each element.
        permissions = parcel.createTypedArrayList(SensitivePermInfo.CREATOR);
        sensitivePermissions = parcel.createTypedArrayList(SensitivePermInfo.CREATOR);
    }

}
