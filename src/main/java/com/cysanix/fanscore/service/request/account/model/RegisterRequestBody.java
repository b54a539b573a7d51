/*
 * Request body with an email, a password and a device UUID, fixed by the constructor in that
 * argument order and without getters.
 */
package com.cysanix.fanscore.service.request.account.model;

public class RegisterRequestBody {
    private String email;
    private String password;
    private String deviceUUID;

    public RegisterRequestBody(String email, String password, String deviceUUID) {
        this.email = email;
        this.password = password;
        this.deviceUUID = deviceUUID;
    }
}
