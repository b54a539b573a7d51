package com.cysanix.fanscore.service.response.profile.model;

/**
 * Outer response body; the handler reaches the profile through getResult().
 */
public class ProfileResponseBody {

    private ProfileResponseBody$ProfileResult result;

    public ProfileResponseBody$ProfileResult getResult() {
        return result;
    }
}
