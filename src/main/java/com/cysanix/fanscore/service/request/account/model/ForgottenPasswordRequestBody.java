/*
 * Request body holding the account email and the device UUID, both set once by the constructor.
 */
package com.cysanix.fanscore.service.request.account.model;

public class ForgottenPasswordRequestBody {
    private String email;
    private String deviceUUID;

    public ForgottenPasswordRequestBody(String email, String deviceUUID) {
        this.email = email;
        this.deviceUUID = deviceUUID;
    }
}
