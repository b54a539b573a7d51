package com.cysanix.fanscore.service.response.profile.model;

/**
 * Holds the profile that the handler saves and posts.
 */
public class ProfileResponseBody$ProfileResult
{
    private Profile profile;
    final ProfileResponseBody body;
    
    public ProfileResponseBody$ProfileResult(final ProfileResponseBody body) {
        this.body = body;
    }
    
    public Profile getProfile() {
        return this.profile;
    }
}
