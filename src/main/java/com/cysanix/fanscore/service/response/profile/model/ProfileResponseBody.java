/*
 * Holds a parsed profile response, where the Profile sits one level down and is read as
 * getResult().getProfile().
 */
package com.cysanix.fanscore.service.response.profile.model;

public class ProfileResponseBody {

    private ProfileResult result;

    public ProfileResult getResult() {
        return result;
    }

    public static class ProfileResult
    {
        private Profile profile;

        public Profile getProfile() {
            return this.profile;
        }
    }
}
