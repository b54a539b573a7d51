/*
 * Request body for setting a new password with a token, holding an email, the token, a device UUID
 * and the new password, fixed at construction and exposed through getters.
 */
package com.cysanix.fanscore.service.request.account.model;

public class ResetPasswordRequestBody {
    private String email;
    private String token;
    private String deviceUUID;
    private String newPassword;

    /**
     * These are four String parameters in a row, so a swapped argument compiles silently; match
     * this exact order.
     */
    public ResetPasswordRequestBody(String email,
                                    String token,
                                    String deviceUUID,
                                    String newPassword) {
        this.email = email;
        this.token = token;
        this.deviceUUID = deviceUUID;
        this.newPassword = newPassword;
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }

    public String getDeviceUUID() {
        return deviceUUID;
    }

    public String getNewPassword() {
        return newPassword;
    }
}
