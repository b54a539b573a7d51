package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

/**
 * Stand-in for the Facebook log-in manager. Nothing is shown and nothing goes to the network: the
 * user's side of the Facebook dialog is what setNextSignIn was given. A log-in signs in with that
 * token (it becomes the current access token and the registered callback's onSuccess gets it), or
 * is cancelled when no token was given. Either answer reaches the callback later on the main
 * thread, as the real dialog's does. Not the real SDK.
 */
public class LoginManager {

    private static LoginManager instance;

    private FacebookCallback<LoginResult> callback;
    private String nextToken;

    LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public synchronized void registerCallback(CallbackManager callbackManager,
                                              FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /**
     * Stand-in only, in place of the user signing in to Facebook: the next log-in (one only)
     * succeeds with an access token holding this token string.
     */
    public synchronized void setNextSignIn(String token) {
        this.nextToken = token;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        final String token;
        final FacebookCallback<LoginResult> target;
        synchronized (this) {
            token = nextToken;
            nextToken = null;
            target = callback;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (token == null) {
                    if (target != null) {
                        target.onCancel();
                    }
                    return;
                }
                AccessToken accessToken = new AccessToken(token);
                AccessToken.setCurrentAccessToken(accessToken);
                if (target != null) {
                    target.onSuccess(new LoginResult(accessToken));
                }
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
