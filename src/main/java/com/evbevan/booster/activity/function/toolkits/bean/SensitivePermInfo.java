package com.evbevan.booster.activity.function.toolkits.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One requested permission of an app: its title, an optional description and a status
 * (0 allow, 1 deny, 2 detail, 3 valid).
 */
public class SensitivePermInfo implements Parcelable {
    public String title;
    public String description;
    public int status;

    public static final Creator<SensitivePermInfo> CREATOR = new Creator<SensitivePermInfo>() {
        @Override
        public SensitivePermInfo createFromParcel(Parcel parcel) {
            return new SensitivePermInfo(parcel);
        }

        @Override
        public SensitivePermInfo[] newArray(int size) {
            return new SensitivePermInfo[size];
        }
    };

    public SensitivePermInfo() {
    }

    /**
     * Same field order as writeToParcel; a mismatch shifts every later value.
     */
    public SensitivePermInfo(Parcel parcel) {
        title = parcel.readString();
        // description may be null; writeString and readString carry null through.
        description = parcel.readString();
        // status keeps the raw int, so values outside 0 to 3 survive the round trip.
        status = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeInt(status);
    }
}
