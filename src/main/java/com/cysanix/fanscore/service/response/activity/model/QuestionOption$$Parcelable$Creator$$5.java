/*
 * Parcelable.Creator held in QuestionOption$$Parcelable.CREATOR; Android calls it to rebuild
 * wrappers from a Parcel via their Parcel constructor and to allocate typed arrays of them.
 */
package com.cysanix.fanscore.service.response.activity.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class QuestionOption$$Parcelable$Creator$$5 implements Parcelable.Creator<QuestionOption$$Parcelable> {
    @Override
    public QuestionOption$$Parcelable createFromParcel(Parcel parcel) {
        return new QuestionOption$$Parcelable(parcel);
    }

    @Override
    public QuestionOption$$Parcelable[] newArray(int size) {
        return new QuestionOption$$Parcelable[size];
    }
}
