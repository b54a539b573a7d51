/*
 * Setup for Stetho as two calls: init with an Android Context, and an OkHttp builder step that
 * returns the builder for chaining.
 */
package com.cysanix.fanscore.internal.stetho;

import android.content.Context;

import okhttp3.OkHttpClient;

public interface StethoHelper {
    void init(Context context);
    OkHttpClient.Builder configureInterceptor(OkHttpClient.Builder okHttpBuilder);
}
