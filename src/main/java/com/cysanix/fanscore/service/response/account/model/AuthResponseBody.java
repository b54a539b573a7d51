/*
 * Holds the login response body; its result wraps the auth token.
 */
package com.cysanix.fanscore.service.response.account.model;

public class AuthResponseBody {
    private AuthResult result;

    public AuthResult getResult() {
        return this.result;
    }
}
