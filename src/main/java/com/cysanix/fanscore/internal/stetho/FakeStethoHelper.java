/*
 * A do-nothing StethoHelper: init ignores the context and the OkHttp builder is returned
 * unchanged, with no interceptor added.
 */
package com.cysanix.fanscore.internal.stetho;

import android.content.Context;

import okhttp3.OkHttpClient;

public class FakeStethoHelper implements StethoHelper {

    @Override
    public void init(Context context) {
    }

    @Override
    public OkHttpClient.Builder configureInterceptor(OkHttpClient.Builder okHttpBuilder) {
        return okHttpBuilder;
    }
}
