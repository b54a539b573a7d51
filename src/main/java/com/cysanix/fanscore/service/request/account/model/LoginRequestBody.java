/*
 * Request body holding an email, a password and a device UUID, fixed at construction and readable
 * through getters.
 */
package com.cysanix.fanscore.service.request.account.model;

public class LoginRequestBody {
    private String email;
    private String password;
    private String deviceUUID;

    /**
     * All three arguments are Strings, so the compiler won't catch swapped ones; keep the email,
     * password, UUID order.
     */
    public LoginRequestBody(String email, String password, String deviceUUID) {
        this.email = email;
        this.password = password;
        this.deviceUUID = deviceUUID;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getDeviceUUID() {
        return deviceUUID;
    }
}
