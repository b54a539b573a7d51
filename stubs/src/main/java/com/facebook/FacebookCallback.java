package com.facebook;

/**
 * Stand-in for the callback told how a Facebook request ended. Not the real SDK.
 */
public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
