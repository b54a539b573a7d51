package com.cysanix.fanscore.service.response.activity.model;

/**
 * A data object for ClubCategory details.
 */
public class ClubCategory {
    /**
     * Package-private so the helper and parcel classes in this package can access the field
     * directly.
     */
    String name;
    long id;
}
