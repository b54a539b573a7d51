package com.google.android.gms.common.api;

/**
 * Stand-in for the callback a PendingResult hands its outcome to. Not the real SDK.
 */
public interface ResultCallback<R extends Result> {

    void onResult(R result);
}
