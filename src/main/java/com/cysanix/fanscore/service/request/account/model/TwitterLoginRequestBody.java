/*
 * Request body holding an access token, its secret and the device UUID, set once by the
 * constructor in that order.
 */
package com.cysanix.fanscore.service.request.account.model;

public class TwitterLoginRequestBody {
    private String accessToken;
    private String secret;
    private String deviceUUID;

    public TwitterLoginRequestBody(String accessToken, String secret, String deviceUUID) {
        this.accessToken = accessToken;
        this.secret = secret;
        this.deviceUUID = deviceUUID;
    }
}
