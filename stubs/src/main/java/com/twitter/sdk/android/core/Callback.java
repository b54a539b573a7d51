package com.twitter.sdk.android.core;

/**
 * Stand-in for the Twitter kit's callback, told how a request ended. Not the real SDK.
 */
public abstract class Callback<T> {

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
