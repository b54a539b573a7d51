/*
 * Android Parcelable.Creator for Activity$$Parcelable: it rebuilds one wrapper from a Parcel, or
 * allocates an array of the requested size with every slot null.
 */
package com.cysanix.fanscore.service.response.activity.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class Activity$$Parcelable$Creator$$0 implements Parcelable.Creator<Activity$$Parcelable> {
    @Override
    public Activity$$Parcelable createFromParcel(Parcel parcel) {
        return new Activity$$Parcelable(parcel);
    }

    @Override
    public Activity$$Parcelable[] newArray(int i) {
        return new Activity$$Parcelable[i];
    }
}
