package com.facebook.login;

import com.facebook.AccessToken;

/**
 * Stand-in for the outcome of a successful Facebook log-in. Not the real SDK.
 */
public class LoginResult {

    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
