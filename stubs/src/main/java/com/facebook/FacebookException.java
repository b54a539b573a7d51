package com.facebook;

/**
 * Stand-in for the Facebook SDK's error. Not the real SDK.
 */
public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
