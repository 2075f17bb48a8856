package com.facebook.ads.internal.util.parcelable;

import android.os.Parcel;

/**
 * Stand-in for the Facebook Audience Network SDK's WrappedParcelable, rebuilt from a Parcel by
 * com.facebook.ads.a.c.a.a_2.
 */
public class WrappedParcelable {
    public WrappedParcelable(Parcel parcel) {
    }
}
