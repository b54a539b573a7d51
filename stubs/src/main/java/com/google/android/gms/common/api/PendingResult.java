package com.google.android.gms.common.api;

/**
 * Stand-in for the outcome of a Play services call that is not there yet: the callback is given it
 * on the main thread once the call has run. Not the real SDK.
 */
public abstract class PendingResult<R extends Result> {

    public abstract void setResultCallback(ResultCallback<? super R> callback);
}
