/*
 * Android Parcelable.Creator for ClubCategory$$Parcelable: it rebuilds one wrapper from a Parcel,
 * or allocates an array of the requested size with every slot null.
 */
package com.cysanix.fanscore.service.response.activity.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ClubCategory$$Parcelable$Creator$$2 implements Parcelable.Creator<ClubCategory$$Parcelable> {
    @Override
    public ClubCategory$$Parcelable createFromParcel(Parcel parcel) {
        return new ClubCategory$$Parcelable(parcel);
    }

    @Override
    public ClubCategory$$Parcelable[] newArray(int i) {
        return new ClubCategory$$Parcelable[i];
    }
}
