package com.twitter.sdk.android.core;

/**
 * Stand-in for the Twitter kit's error. Not the real SDK.
 */
public class TwitterException extends RuntimeException {

    public TwitterException(String message) {
        super(message);
    }
}
