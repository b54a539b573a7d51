package com.google.android.gms.common.api;

/**
 * Stand-in for the outcome of a Play services call. Not the real SDK.
 */
public interface Result {

    Status getStatus();
}
