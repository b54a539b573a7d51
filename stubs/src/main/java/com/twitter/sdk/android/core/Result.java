package com.twitter.sdk.android.core;

/**
 * Stand-in for the Twitter kit's successful outcome, carrying its data. Not the real SDK.
 */
public class Result<T> {

    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
