package com.google.android.gms.auth.api;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.auth.api.credentials.CredentialsApi;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for Play services' auth entry points. Its CredentialsApi keeps a device-local store of
 * saved credentials in memory, one store per application (so a new application starts with none):
 * save stores a credential under its id (replacing one with the same id), request answers the one
 * saved credential, or a status without a credential when none is saved (code 4), or a status whose
 * resolution opens a picker when several are (code 6), and delete removes the credential with that
 * id. Calls run once the client is connected and their results reach the callback on the main
 * thread. Nothing leaves the process. Not the real SDK.
 */
public final class Auth {

    public static final Api<Api.ApiOptions.NoOptions> CREDENTIALS_API =
            new Api<>("Auth.CREDENTIALS_API");

    public static final CredentialsApi CredentialsApi = new DeviceCredentialsApi();

    private Auth() {
    }

    private static final class DeviceCredentialsApi implements CredentialsApi {

        private static final int SUCCESS = 0;
        private static final int SIGN_IN_REQUIRED = 4;
        private static final int RESOLUTION_REQUIRED = 6;
        private static final int ERROR = 13;

        private static final String ACTION_HINT_PICKER = Auth.class.getName() + ".HINT_PICKER";
        private static final String ACTION_CREDENTIAL_PICKER = Auth.class.getName() + ".CREDENTIAL_PICKER";

        private final Map<Context, Map<String, Credential>> stores = new WeakHashMap<>();

        private synchronized Map<String, Credential> storeOf(GoogleApiClient client) {
            Context application = client.getContext().getApplicationContext();
            Map<String, Credential> store = stores.get(application);
            if (store == null) {
                store = new LinkedHashMap<>();
                stores.put(application, store);
            }
            return store;
        }

        private static PendingIntent picker(GoogleApiClient client, String action) {
            Context context = client.getContext();
            Intent intent = new Intent(action).setPackage(context.getPackageName());
            return PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }

        /**
         * The hint picker here is an activity of the app's own package answering the action below,
         * not Play services' picker, and the hint request is ignored.
         */
        @Override
        public PendingIntent getHintPickerIntent(GoogleApiClient client, HintRequest request) {
            return picker(client, ACTION_HINT_PICKER);
        }

        @Override
        public PendingResult<CredentialRequestResult> request(final GoogleApiClient client,
                                                              final CredentialRequest request) {
            return new DeviceCall<CredentialRequestResult>() {
                @Override
                CredentialRequestResult run() {
                    List<Credential> saved;
                    synchronized (DeviceCredentialsApi.this) {
                        saved = new ArrayList<>(storeOf(client).values());
                    }
                    if (!request.isPasswordLoginSupported() || saved.isEmpty()) {
                        return new RequestResult(new Status(SIGN_IN_REQUIRED, "No saved credential"), null);
                    }
                    if (saved.size() == 1) {
                        return new RequestResult(new Status(SUCCESS), saved.get(0));
                    }
                    return new RequestResult(new Status(RESOLUTION_REQUIRED, "Several saved credentials",
                            picker(client, ACTION_CREDENTIAL_PICKER)), null);
                }
            }.start(client);
        }

        /**
         * Saving always succeeds at once, whereas the real API may answer with a status whose
         * resolution asks the user to confirm the save.
         */
        @Override
        public PendingResult<Status> save(final GoogleApiClient client, final Credential credential) {
            return new DeviceCall<Status>() {
                @Override
                Status run() {
                    synchronized (DeviceCredentialsApi.this) {
                        storeOf(client).put(credential.getId(), credential);
                    }
                    return new Status(SUCCESS);
                }
            }.start(client);
        }

        @Override
        public PendingResult<Status> delete(final GoogleApiClient client, final Credential credential) {
            return new DeviceCall<Status>() {
                @Override
                Status run() {
                    synchronized (DeviceCredentialsApi.this) {
                        if (storeOf(client).remove(credential.getId()) != null) {
                            return new Status(SUCCESS);
                        }
                    }
                    return new Status(ERROR, "No saved credential with this id");
                }
            }.start(client);
        }
    }

    private static final class RequestResult implements CredentialRequestResult {
        private final Status status;
        private final Credential credential;

        RequestResult(Status status, Credential credential) {
            this.status = status;
            this.credential = credential;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        @Override
        public Credential getCredential() {
            return credential;
        }
    }

    /**
     * A call that runs on the main thread once its client is connected; its result is kept until
     * a callback is set, and handed to that callback on the main thread.
     */
    private abstract static class DeviceCall<R extends Result> extends PendingResult<R> {
        private final Handler mainThread = new Handler(Looper.getMainLooper());
        private R result;
        private ResultCallback<? super R> callback;

        abstract R run();

        DeviceCall<R> start(final GoogleApiClient client) {
            if (client.isConnected()) {
                mainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        complete();
                    }
                });
            } else {
                client.registerConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle connectionHint) {
                        client.unregisterConnectionCallbacks(this);
                        complete();
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                    }
                });
            }
            return this;
        }

        private void complete() {
            R outcome = run();
            synchronized (this) {
                result = outcome;
            }
            deliver();
        }

        /**
         * A second callback is accepted and handed the same result again, where the real
         * PendingResult throws IllegalStateException once its result has been consumed.
         */
        @Override
        public void setResultCallback(ResultCallback<? super R> callback) {
            synchronized (this) {
                this.callback = callback;
            }
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    deliver();
                }
            });
        }

        private void deliver() {
            R outcome;
            ResultCallback<? super R> target;
            synchronized (this) {
                if (result == null || callback == null) {
                    return;
                }
                outcome = result;
                target = callback;
                callback = null;
            }
            target.onResult(outcome);
        }
    }
}
