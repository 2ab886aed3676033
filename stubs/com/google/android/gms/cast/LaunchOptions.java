// Stand-in for the Cast SDK's LaunchOptions: a Parcelable with its relaunch flag.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

public final class LaunchOptions implements Parcelable {
    public final boolean relaunchIfRunning;

    public LaunchOptions(boolean relaunchIfRunning) {
        this.relaunchIfRunning = relaunchIfRunning;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only the relaunch flag is parcelled, as one int; the Cast SDK's class writes more
        // fields.
        parcel.writeInt(relaunchIfRunning ? 1 : 0);
    }

    public static final Creator<LaunchOptions> CREATOR = new Creator<LaunchOptions>() {
        @Override
        public LaunchOptions createFromParcel(Parcel parcel) {
            return new LaunchOptions(parcel.readInt() != 0);
        }

        @Override
        public LaunchOptions[] newArray(int size) {
            return new LaunchOptions[size];
        }
    };
}
