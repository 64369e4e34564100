package com.evbevan.booster.constants.info;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One risky app found by the antivirus scan: package, displayed name and the cloud risk score.
 */
public class VirusAppBean implements Parcelable {
    public String packageName;
    public String name;
    public int riskScore;

    /**
     * Android looks this field up by the name CREATOR to rebuild beans from a Parcel.
     */
    public static final Creator<VirusAppBean> CREATOR = new Creator<VirusAppBean>() {
        @Override
        public VirusAppBean createFromParcel(Parcel parcel) {
            return new VirusAppBean(parcel);
        }

        @Override
        public VirusAppBean[] newArray(int size) {
            return new VirusAppBean[size];
        }
    };

    public VirusAppBean(String packageName, String name, int riskScore) {
        this.packageName = packageName;
        this.name = name;
        this.riskScore = riskScore;
    }

    public VirusAppBean(Parcel parcel) {
        // Reads must follow writeToParcel's order: packageName, name, then riskScore. Any change
        // to one side needs the same change to the other.
        packageName = parcel.readString();
        name = parcel.readString();
        riskScore = parcel.readInt();
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(packageName);
        parcel.writeString(name);
        parcel.writeInt(riskScore);
    }
}
