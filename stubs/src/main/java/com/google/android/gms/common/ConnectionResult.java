package com.google.android.gms.common;

/**
 * Stand-in for the reason a Play services connection failed. The stand-in client never fails to
 * connect, so none is ever made by it. Not the real SDK.
 */
public final class ConnectionResult {

    private final int errorCode;

    ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
