/*
 * Parcelable.Creator exposed as FanActivityType$$Parcelable.CREATOR; Android calls it to rebuild
 * wrappers through their Parcel constructor and to allocate typed arrays of them.
 */
package com.cysanix.fanscore.service.response.activity.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class FanActivityType$$Parcelable$Creator$$3 implements Parcelable.Creator<FanActivityType$$Parcelable> {
    @Override
    public FanActivityType$$Parcelable createFromParcel(Parcel parcel) {
        return new FanActivityType$$Parcelable(parcel);
    }

    @Override
    public FanActivityType$$Parcelable[] newArray(int size) {
        return new FanActivityType$$Parcelable[size];
    }
}
