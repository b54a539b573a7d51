/*
 * Converts a Match to and from an Android Parcel. writeToParcel writes a presence marker and then
 * the fields, the Parcel constructor reads them back in the same order, and getParcel hands out
 * the wrapped Match. A parcel carries no field names, so the read and write helpers must stay in
 * step. A field added to Match needs the same position in both.
 */
package com.cysanix.fanscore.service.response.match.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Wraps one Match. The layout is a presence int (-1 for null, 1 otherwise), then the fields in
 * declaration order; the id carries its own presence int.
 */
public class Match$$Parcelable implements Parcelable, ParcelWrapper<Match> {
    private Match match$$0;

    /**
     * Android finds this static field by name when it rebuilds the wrapper from a parcel.
     */
    public static final Match$$Parcelable$Creator$$6 CREATOR = new Match$$Parcelable$Creator$$6();

    public Match$$Parcelable(Parcel parcel) {
        // Any marker other than -1 means a Match follows.
        match$$0 = parcel.readInt() == -1 ? null : readcom_cysanix_fanscore_service_response_match_model_Match(parcel);
    }

    /**
     * Keeps the given reference without copying, so a later write reflects changes made to that
     * Match.
     */
    public Match$$Parcelable(Match match$$2) {
        match$$0 = match$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (match$$0 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_cysanix_fanscore_service_response_match_model_Match(match$$0, parcel, i);
        }
    }

    private Match readcom_cysanix_fanscore_service_response_match_model_Match(Parcel parcel) {
        // The no-argument constructor and package-private fields let this helper fill the object
        // directly.
        Match match$$1 = new Match();
        // Reads the id's own marker first, and reads the long only when it is not -1, mirroring
        // the write.
        match$$1.id = parcel.readInt() == -1 ? null : parcel.readLong();
        match$$1.homeTeamId = parcel.readString();
        match$$1.awayTeamId = parcel.readString();
        match$$1.homeTeamName = parcel.readString();
        match$$1.awayTeamName = parcel.readString();
        // startTime is a primitive long, so it carries no marker; an unset start time round-trips
        // as 0.
        match$$1.startTime = parcel.readLong();
        match$$1.competition = parcel.readString();
        match$$1.state = parcel.readString();
        return match$$1;
    }

    private void writecom_cysanix_fanscore_service_response_match_model_Match(Match match$$3, Parcel parcel, int i) {
        if (match$$3.id == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(match$$3.id);
        }
        parcel.writeString(match$$3.homeTeamId);
        parcel.writeString(match$$3.awayTeamId);
        parcel.writeString(match$$3.homeTeamName);
        parcel.writeString(match$$3.awayTeamName);
        parcel.writeLong(match$$3.startTime);
        parcel.writeString(match$$3.competition);
        parcel.writeString(match$$3.state);
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public Match getParcel() {
        return match$$0;
    }
}
