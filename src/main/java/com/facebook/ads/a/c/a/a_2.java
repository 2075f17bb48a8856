package com.facebook.ads.a.c.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ads.internal.util.parcelable.WrappedParcelable;

/**
 * Rebuilds WrappedParcelable from a Parcel. newArray returns an array of the given size filled
 * with nulls.
 */
public class a_2 implements Parcelable.Creator<WrappedParcelable> {
    @Override
    public WrappedParcelable createFromParcel(Parcel parcel) {
        return new WrappedParcelable(parcel);
    }

    @Override
    public WrappedParcelable[] newArray(int i) {
        return new WrappedParcelable[i];
    }
}
