package com.cysanix.fanscore.service.response.match.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator exposed as Match$$Parcelable.CREATOR. Each call reads one wrapper from the parcel.
 */
public final class Match$$Parcelable$Creator$$6 implements Parcelable.Creator<Match$$Parcelable> {
    @Override
    public Match$$Parcelable createFromParcel(Parcel parcel) {
        return new Match$$Parcelable(parcel);
    }

    @Override
    public Match$$Parcelable[] newArray(int i) {
        return new Match$$Parcelable[i];
    }
}
