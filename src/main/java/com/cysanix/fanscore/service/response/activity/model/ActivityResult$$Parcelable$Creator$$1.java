/*
 * Android Parcelable.Creator for ActivityResult$$Parcelable: it rebuilds one wrapper from a
 * Parcel, or allocates an array of the requested size with every slot null.
 */
package com.cysanix.fanscore.service.response.activity.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult$$Parcelable$Creator$$1 implements Parcelable.Creator<ActivityResult$$Parcelable> {
    @Override
    public ActivityResult$$Parcelable createFromParcel(Parcel parcel) {
        return new ActivityResult$$Parcelable(parcel);
    }

    @Override
    public ActivityResult$$Parcelable[] newArray(int i) {
        return new ActivityResult$$Parcelable[i];
    }
}
