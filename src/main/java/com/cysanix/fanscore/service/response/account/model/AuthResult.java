/*
 * Holds the auth token read by the Twitter login handler.
 */
package com.cysanix.fanscore.service.response.account.model;

public class AuthResult {
    private String token;

    public String getToken() {
        return this.token;
    }
}
