/*
 * Wraps the Google Play Services Credentials API for the login screen. It opens the hint picker,
 * requests saved credentials, saves and deletes credentials, and reports outcomes on FanScoreBus.
 * The client, bus, injector and activity fields are filled from outside, and onInjectDependencies
 * must run before any call that uses client. Results arrive asynchronously in ResultCallbacks. A
 * failed load or save goes to resolveResult, which either starts the Play Services resolution UI
 * on the activity or posts CredentialsSavedEvent so the flow moves on, and the activity's
 * resolving flag keeps a second resolution from starting while one is showing.
 */
package com.cysanix.fanscore.service;

import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.cysanix.fanscore.internal.di.Injector;
import com.cysanix.fanscore.internal.di.module.GoogleApiClientModule;
import com.cysanix.fanscore.internal.event.FanScoreBus;
import com.cysanix.fanscore.view.account.LoginActivity;
import com.cysanix.fanscore.view.account.LoginActivity.CredentialsRetrievedEvent;
import com.cysanix.fanscore.view.account.LoginActivity.CredentialsSavedEvent;

import timber.log.Timber;

public class AccountService {

    /**
     * Filled by onInjectDependencies and shared by every Credentials API call in this class.
     */
    GoogleApiClient client;

    FanScoreBus bus;

    Injector injector;

    /**
     * Serves both as the argument to GoogleApiClientModule and as the host that receives picker
     * and resolution results.
     */
    LoginActivity activity;

    void onInjectDependencies() {
        // Builds the component with a module bound to activity, so activity must already be set;
        // the injection then fills client.
        injector.getComponent()
            .googleApiClient(new GoogleApiClientModule(activity))
            .inject(this);
    }

    public void loadHints() {
        // Asks for email-address hints, and the picker shows add-account and cancel buttons.
        HintRequest hintRequest = new HintRequest.Builder()
            .setHintPickerConfig(new CredentialPickerConfig.Builder()
                .setShowAddAccountButton(true)
                .setShowCancelButton(true)
                .build())
            .setEmailAddressIdentifierSupported(true)
            .build();

        try {
            PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(client, hintRequest);
            // The picker result returns to the activity's result handler under request code 1; any
            // exception here is logged and swallowed, so callers never see it.
            activity.startIntentSenderForResult(intent.getIntentSender(), 1, null, 0, 0, 0);
        } catch (Exception e) {
            Timber.e(e, "Could not start hint picker Intent");
        }
    }

    public void loadCredentials() {
        CredentialRequest request = new CredentialRequest.Builder()
            .setPasswordLoginSupported(true)
            .build();

        try {
            // Password logins only: on success the credential is posted on the bus, otherwise the
            // status goes to resolveResult with request code 3.
            Auth.CredentialsApi.request(client, request).setResultCallback(new ResultCallback<CredentialRequestResult>() {
                @Override
                public void onResult(CredentialRequestResult result) {
                    if (result.getStatus().isSuccess()) {
                        Credential credential = result.getCredential();
                        bus.post(new CredentialsRetrievedEvent(credential));
                    } else {
                        resolveResult(result.getStatus(), 3);
                    }
                }
            });
        } catch (Exception e) {
            Timber.e(e, "Could not load credentials");
        }
    }

    public void deleteCredential(Credential credential) {
        // The outcome is only logged; nothing is posted to the bus either way.
        Auth.CredentialsApi.delete(client, credential).setResultCallback(new ResultCallback<Status>() {
            @Override
            public void onResult(Status status) {
                if (status.isSuccess()) {
                    Timber.d("Credential deleted");
                } else {
                    Timber.d("Credential could not be deleted");
                }
            }
        });
    }

    public void saveCredential(Credential credential) {
        // When client.isConnected() is false the save is skipped, yet CredentialsSavedEvent is still posted
        // so the login flow does not stall.
        if (client.isConnected()) {
            Auth.CredentialsApi.save(client, credential).setResultCallback(new ResultCallback<Status>() {
                @Override
                public void onResult(Status status) {
                    if (status.isSuccess()) {
                        Timber.d("Credential saved");
                        bus.post(new CredentialsSavedEvent());
                    } else {
                        Timber.d("Attempt to save credential failed %s %d", status.getStatusMessage(), status.getStatusCode());
                        // Request code 2 lets the activity's result handler tell a save resolution
                        // apart from the load one, which uses 3.
                        resolveResult(status, 2);
                    }
                }
            });
        } else {
            Timber.d("GoogleApiClient not yet connected");
            bus.post(new CredentialsSavedEvent());
        }
    }


    final void resolveResult(Status status, int requestCode) {
        // Returns without posting any event while a resolution is already showing, so the pending
        // one stays the only one.
        if (activity.isResolving()) {
            Timber.w("resolveResult: already resolving.");
            return;
        }

        Timber.d("Resolving: %s", status);
        if (status.hasResolution()) {
            Timber.d("STATUS: RESOLVING");
            try {
                status.startResolutionForResult(activity, requestCode);
                // The flag is set only after the intent starts; if sending throws, it stays
                // unchanged and control falls through to the event below.
                activity.setResolving(true);
                return;
            } catch (IntentSender.SendIntentException e) {
                Timber.e(e, "STATUS: Failed to send resolution.");
            }
        } else {
            Timber.e("STATUS: FAIL");
        }

        // Reached when there is no resolution or it could not be sent; posting
        // CredentialsSavedEvent lets the login flow continue.
        bus.post(new CredentialsSavedEvent());
    }
}
