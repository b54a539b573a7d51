package com.twitter.sdk.android.core;

/**
 * Stand-in for a signed-in Twitter user's session: it carries the user's auth token.
 * Not the real SDK.
 */
public class TwitterSession {

    private final TwitterAuthToken authToken;

    public TwitterSession(TwitterAuthToken authToken) {
        this.authToken = authToken;
    }

    public TwitterAuthToken getAuthToken() {
        return authToken;
    }
}
