/*
 * Carries a single ClubCategory through an Android Parcel: a -1 or 1 presence flag, then the name
 * as a string and the id as a long. These are read back in that order into a new ClubCategory.
 */
package com.cysanix.fanscore.service.response.activity.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ClubCategory$$Parcelable implements Parcelable, ParcelWrapper<ClubCategory> {
    private ClubCategory clubCategory$$0;

    public static final ClubCategory$$Parcelable$Creator$$2 CREATOR = new ClubCategory$$Parcelable$Creator$$2();

    public ClubCategory$$Parcelable(Parcel parcel) {
        // A -1 flag stops reading and leaves the wrapped category null; any other value counts as
        // present.
        clubCategory$$0 = parcel.readInt() == -1 ? null : readcom_cysanix_fanscore_service_response_activity_model_ClubCategory(parcel);
    }

    public ClubCategory$$Parcelable(ClubCategory clubCategory$$2) {
        clubCategory$$0 = clubCategory$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (clubCategory$$0 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_cysanix_fanscore_service_response_activity_model_ClubCategory(clubCategory$$0, parcel, i);
        }
    }

    private ClubCategory readcom_cysanix_fanscore_service_response_activity_model_ClubCategory(Parcel parcel) {
        ClubCategory clubCategory$$1 = new ClubCategory();
        clubCategory$$1.name = parcel.readString();
        clubCategory$$1.id = parcel.readLong();
        return clubCategory$$1;
    }

    /**
     * name must stay before id, because readString and readLong must meet the values in the order
     * they were written, or both come back wrong.
     */
    private void writecom_cysanix_fanscore_service_response_activity_model_ClubCategory(ClubCategory clubCategory$$3, Parcel parcel, int i) {
        parcel.writeString(clubCategory$$3.name);
        parcel.writeLong(clubCategory$$3.id);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public ClubCategory getParcel() {
        return clubCategory$$0;
    }
}
