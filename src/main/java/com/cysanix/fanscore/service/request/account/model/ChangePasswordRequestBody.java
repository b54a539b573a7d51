/*
 * Request body carrying the current password, stored in the field named password, and the new
 * password.
 */
package com.cysanix.fanscore.service.request.account.model;

public class ChangePasswordRequestBody {
    private String password;
    private String newPassword;

    public ChangePasswordRequestBody(String oldPassword, String newPassword) {
        this.password = oldPassword;
        this.newPassword = newPassword;
    }
}
