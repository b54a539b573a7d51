/*
 * Plain data holder for one activity: sponsor styling and message strings, a name, a
 * validFrom/validTo pair of longs, an optional FanActivityType and two sponsor image strings. The
 * fields are package-private, so the parcel wrappers in this package set them directly, while
 * other packages read them through these getters.
 */
package com.cysanix.fanscore.service.response.activity.model;

/**
 * A data object for Activity details.
 */
public class Activity {
    String sponsorColour;
    String sponsorColourLarge;
    String name;
    String sponsorUrl;
    long id;
    long validFrom;
    String sponsorMessage;
    /**
     * May be null; the parcel writers encode null as -1.
     */
    FanActivityType fanActivityType;
    long validTo;
    String sponsorImage;
    String sponsorImageSmall;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public FanActivityType getFanActivityType() {
        return fanActivityType;
    }

    public String getSponsorImage() { return sponsorImage; }

    public String getSponsorImageSmall() { return sponsorImageSmall; }

    public String getSponsorColour() {
        return sponsorColour;
    }

    public String getSponsorColourLarge() {
        return sponsorColourLarge;
    }

    public String getSponsorUrl() {
        return sponsorUrl;
    }

    public String getSponsorMessage() {
        return sponsorMessage;
    }

    public long getValidFrom() {
        return validFrom;
    }

    public long getValidTo() {
        return validTo;
    }
}
