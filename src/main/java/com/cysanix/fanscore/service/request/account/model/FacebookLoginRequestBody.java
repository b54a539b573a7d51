/*
 * Request body holding an access token and the device UUID, set once by the constructor and with
 * no getters.
 */
package com.cysanix.fanscore.service.request.account.model;

public class FacebookLoginRequestBody {
    private String accessToken;
    private String deviceUUID;

    public FacebookLoginRequestBody(String accessToken, String deviceUUID) {
        this.accessToken = accessToken;
        this.deviceUUID = deviceUUID;
    }
}
