package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play services client. There is no Play services process behind it: connect()
 * always succeeds at once (the connection callbacks hear of it later on the main thread).
 * Not the real SDK.
 */
public class GoogleApiClient {

    private final Context context;
    private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
    private boolean connected;

    GoogleApiClient(Builder builder) {
        this.context = builder.context;
    }

    public Context getContext() {
        return context;
    }

    public void connect() {
        final List<ConnectionCallbacks> toTell;
        synchronized (this) {
            if (connected) {
                return;
            }
            connected = true;
            toTell = new ArrayList<>(connectionCallbacks);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (ConnectionCallbacks callbacks : toTell) {
                    callbacks.onConnected(null);
                }
            }
        });
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    /**
     * Registering while already connected only adds the callbacks here, whereas the real client
     * calls onConnected right away in that case.
     */
    public synchronized void registerConnectionCallbacks(ConnectionCallbacks callbacks) {
        connectionCallbacks.add(callbacks);
    }

    public synchronized void unregisterConnectionCallbacks(ConnectionCallbacks callbacks) {
        connectionCallbacks.remove(callbacks);
    }

    public interface ConnectionCallbacks {

        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The API is ignored; nothing records which APIs the client was built with.
         */
        public Builder addApi(Api<? extends Api.ApiOptions.NotRequiredOptions> api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(this);
        }
    }
}
