/*
 * Carries an Activity through an Android Parcel by writing its fields one by one in a fixed order.
 * The matching private read methods build a new Activity, FanActivityType and ClubCategory by
 * consuming the values in exactly that order. Each nullable nested object is preceded by an int
 * flag, -1 for null and 1 for present, and the read side checks that flag before descending.
 * Android uses CREATOR to rebuild the wrapper, and getParcel returns the wrapped Activity, which
 * may be null.
 */
package com.cysanix.fanscore.service.response.activity.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Activity$$Parcelable implements Parcelable, ParcelWrapper<Activity> {
    /**
     * The wrapped object; null is allowed and round-trips as a single -1 int.
     */
    private Activity activity$$0;

    /**
     * Android looks this public static field up by name when unparcelling, so it must keep the
     * name CREATOR.
     */
    public static final Activity$$Parcelable$Creator$$0 CREATOR = new Activity$$Parcelable$Creator$$0();

    public Activity$$Parcelable(Parcel parcel) {
        // Inverse of writeToParcel: a leading -1 yields a null Activity without reading anything
        // further, and any other value leads to reading the full body.
        activity$$0 = parcel.readInt() == -1 ? null : readcom_cysanix_fanscore_service_response_activity_model_Activity(parcel);
    }

    public Activity$$Parcelable(Activity activity$$2) {
        activity$$0 = activity$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flag must come before the body because the Parcel stores no field names, so readers
        // depend only on position.
        if (activity$$0 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_cysanix_fanscore_service_response_activity_model_Activity(activity$$0, parcel, i);
        }
    }

    /**
     * Reads in writer order: four strings, id, validFrom, sponsorMessage, the optional type, validTo,
     * then the two sponsor images.
     */
    private Activity readcom_cysanix_fanscore_service_response_activity_model_Activity(Parcel parcel) {
        Activity activity$$1 = new Activity();
        activity$$1.sponsorColour = parcel.readString();
        activity$$1.sponsorColourLarge = parcel.readString();
        activity$$1.name = parcel.readString();
        activity$$1.sponsorUrl = parcel.readString();
        activity$$1.id = parcel.readLong();
        activity$$1.validFrom = parcel.readLong();
        activity$$1.sponsorMessage = parcel.readString();
        // Any flag other than -1 counts as present, which matches the 1 the writer emits.
        activity$$1.fanActivityType = parcel.readInt() == -1 ? null : readcom_cysanix_fanscore_service_response_activity_model_FanActivityType(parcel);
        activity$$1.validTo = parcel.readLong();
        activity$$1.sponsorImage = parcel.readString();
        activity$$1.sponsorImageSmall = parcel.readString();
        return activity$$1;
    }

    private FanActivityType readcom_cysanix_fanscore_service_response_activity_model_FanActivityType(Parcel parcel) {
        FanActivityType fanActivityType$$1 = new FanActivityType();
        // ClubCategory sits one level deeper and uses the same -1/1 flag scheme before its name
        // and id.
        fanActivityType$$1.clubCategory = parcel.readInt() == -1 ? null : readcom_cysanix_fanscore_service_response_activity_model_ClubCategory(parcel);
        fanActivityType$$1.id = parcel.readInt();
        fanActivityType$$1.type = parcel.readString();
        fanActivityType$$1.desc = parcel.readString();
        return fanActivityType$$1;
    }

    private ClubCategory readcom_cysanix_fanscore_service_response_activity_model_ClubCategory(Parcel parcel) {
        ClubCategory clubCategory$$2 = new ClubCategory();
        clubCategory$$2.name = parcel.readString();
        clubCategory$$2.id = parcel.readLong();
        return clubCategory$$2;
    }

    private void writecom_cysanix_fanscore_service_response_activity_model_Activity(Activity activity$$3, Parcel parcel, int i) {
        parcel.writeString(activity$$3.sponsorColour);
        parcel.writeString(activity$$3.sponsorColourLarge);
        parcel.writeString(activity$$3.name);
        parcel.writeString(activity$$3.sponsorUrl);
        parcel.writeLong(activity$$3.id);
        parcel.writeLong(activity$$3.validFrom);
        parcel.writeString(activity$$3.sponsorMessage);
        // Any change to the order or set of fields here must be mirrored in the read method above;
        // otherwise every later value is read from the wrong position.
        if (activity$$3.fanActivityType == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_cysanix_fanscore_service_response_activity_model_FanActivityType(activity$$3.fanActivityType, parcel, i);
        }
        parcel.writeLong(activity$$3.validTo);
        parcel.writeString(activity$$3.sponsorImage);
        parcel.writeString(activity$$3.sponsorImageSmall);
    }

    private void writecom_cysanix_fanscore_service_response_activity_model_FanActivityType(FanActivityType fanActivityType$$2, Parcel parcel, int i) {
        if (fanActivityType$$2.clubCategory == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_cysanix_fanscore_service_response_activity_model_ClubCategory(fanActivityType$$2.clubCategory, parcel, i);
        }
        // FanActivityType's id is an int while ClubCategory's id is a long, and the read side uses
        // readInt and readLong to match.
        parcel.writeInt(fanActivityType$$2.id);
        parcel.writeString(fanActivityType$$2.type);
        parcel.writeString(fanActivityType$$2.desc);
    }

    private void writecom_cysanix_fanscore_service_response_activity_model_ClubCategory(ClubCategory clubCategory$$2, Parcel parcel, int i) {
        parcel.writeString(clubCategory$$2.name);
        parcel.writeLong(clubCategory$$2.id);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the wrapper writes no file descriptors.
        return 0;
    }

    @Override
    public Activity getParcel() {
        return activity$$0;
    }
}
