/*
 * Carries a FanActivityType through an Android Parcel, writing and reading its fields by hand in a
 * fixed order. writeToParcel emits a -1/1 null marker, then the nested ClubCategory with its own
 * marker, then id, type and desc. The Parcel constructor reads the same sequence back into fresh
 * objects. The read and write helpers must keep exactly the same field order, or every value after
 * the first mismatch is read from the wrong position.
 */
package com.cysanix.fanscore.service.response.activity.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class FanActivityType$$Parcelable implements Parcelable, ParcelWrapper<FanActivityType> {
    /**
     * Android finds this public static field by the name CREATOR when unparcelling, so the name
     * must not change.
     */
    public static final FanActivityType$$Parcelable$Creator$$3 CREATOR = new FanActivityType$$Parcelable$Creator$$3();
    private FanActivityType fanActivityType$$0;

    public FanActivityType$$Parcelable(Parcel parcel) {
        // A -1 marker means the wrapped object was null; any other value means a FanActivityType
        // follows.
        this.fanActivityType$$0 = parcel.readInt() == -1 ? null : readcom_cysanix_fanscore_service_response_activity_model_FanActivityType(parcel);
    }

    public FanActivityType$$Parcelable(FanActivityType fanActivityType) {
        this.fanActivityType$$0 = fanActivityType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (this.fanActivityType$$0 == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(1);
        writecom_cysanix_fanscore_service_response_activity_model_FanActivityType(this.fanActivityType$$0, parcel, flags);
    }

    private FanActivityType readcom_cysanix_fanscore_service_response_activity_model_FanActivityType(Parcel parcel) {
        FanActivityType fanActivityType = new FanActivityType();
        // ClubCategory is read first because the writer emits it first; only its name and its id
        // (as a long) are restored.
        fanActivityType.clubCategory = parcel.readInt() == -1 ? null : readcom_cysanix_fanscore_service_response_activity_model_ClubCategory(parcel);
        fanActivityType.id = parcel.readInt();
        fanActivityType.type = parcel.readString();
        fanActivityType.desc = parcel.readString();
        return fanActivityType;
    }

    private ClubCategory readcom_cysanix_fanscore_service_response_activity_model_ClubCategory(Parcel parcel) {
        ClubCategory clubCategory = new ClubCategory();
        clubCategory.name = parcel.readString();
        clubCategory.id = parcel.readLong();
        return clubCategory;
    }

    private void writecom_cysanix_fanscore_service_response_activity_model_FanActivityType(FanActivityType fanActivityType, Parcel parcel, int flags) {
        if (fanActivityType.clubCategory == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_cysanix_fanscore_service_response_activity_model_ClubCategory(fanActivityType.clubCategory, parcel, flags);
        }
        parcel.writeInt(fanActivityType.id);
        parcel.writeString(fanActivityType.type);
        parcel.writeString(fanActivityType.desc);
    }

    private void writecom_cysanix_fanscore_service_response_activity_model_ClubCategory(ClubCategory clubCategory, Parcel parcel, int flags) {
        parcel.writeString(clubCategory.name);
        parcel.writeLong(clubCategory.id);
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened content holds no file descriptors.
        return 0;
    }

    @Override
    public FanActivityType getParcel() {
        return this.fanActivityType$$0;
    }
}
