package com.twitter.sdk.android.core;

/**
 * Stand-in for a Twitter user's OAuth token and secret. Not the real SDK.
 */
public class TwitterAuthToken {

    public final String token;
    public final String secret;

    public TwitterAuthToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }
}
