/*
 * Parcelable.Creator published as Question$$Parcelable.CREATOR; it rebuilds wrappers through their
 * Parcel constructor and allocates typed arrays for Android.
 */
package com.cysanix.fanscore.service.response.activity.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class Question$$Parcelable$Creator$$4 implements Parcelable.Creator<Question$$Parcelable> {
    @Override
    public Question$$Parcelable createFromParcel(Parcel parcel) {
        return new Question$$Parcelable(parcel);
    }

    @Override
    public Question$$Parcelable[] newArray(int size) {
        return new Question$$Parcelable[size];
    }
}
