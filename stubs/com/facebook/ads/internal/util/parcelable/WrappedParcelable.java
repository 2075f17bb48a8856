package com.facebook.ads.internal.util.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Facebook Audience Network SDK's WrappedParcelable, rebuilt from a Parcel by its CREATOR.
 * newArray returns an array of the given size filled with nulls.
 */
public class WrappedParcelable {
    public static final Parcelable.Creator<WrappedParcelable> CREATOR = new Parcelable.Creator<WrappedParcelable>() {
        @Override
        public WrappedParcelable createFromParcel(Parcel parcel) {
            return new WrappedParcelable(parcel);
        }

        @Override
        public WrappedParcelable[] newArray(int i) {
            return new WrappedParcelable[i];
        }
    };

    public WrappedParcelable(Parcel parcel) {
    }
}
