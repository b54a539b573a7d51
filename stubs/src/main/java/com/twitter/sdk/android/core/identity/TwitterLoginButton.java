package com.twitter.sdk.android.core.identity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

/**
 * Stand-in for the Twitter kit's log-in button. Nothing is shown and nothing goes to the network:
 * the user's side of the Twitter sign-in page is what setNextSignIn was given. A click signs in
 * with that token and secret (the callback's success gets a session holding them), or fails as a
 * cancelled sign-in when none were given. Either answer reaches the callback later on the main
 * thread, as the real sign-in page's does. Not the real SDK.
 */
public class TwitterLoginButton extends Button {

    private static TwitterAuthToken nextSignIn;

    private Callback<TwitterSession> callback;

    public TwitterLoginButton(Context context) {
        super(context);
        listenForClicks();
    }

    public TwitterLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        listenForClicks();
    }

    public TwitterLoginButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        listenForClicks();
    }

    /**
     * Stand-in only, in place of the user signing in to Twitter: the next click on a log-in button
     * (one only) signs in with this token and secret.
     */
    public static synchronized void setNextSignIn(String token, String secret) {
        nextSignIn = new TwitterAuthToken(token, secret);
    }

    private static synchronized TwitterAuthToken takeNextSignIn() {
        TwitterAuthToken authToken = nextSignIn;
        nextSignIn = null;
        return authToken;
    }

    public void setCallback(Callback<TwitterSession> callback) {
        this.callback = callback;
    }

    /**
     * The stand-in opens no sign-in page, so there is no result here to take.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void listenForClicks() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                signIn();
            }
        });
    }

    private void signIn() {
        if (callback == null) {
            throw new IllegalStateException("setCallback must be called before the button is clicked");
        }
        final Callback<TwitterSession> target = callback;
        final TwitterAuthToken authToken = takeNextSignIn();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (authToken != null) {
                    target.success(new Result<>(new TwitterSession(authToken)));
                } else {
                    target.failure(new TwitterException("Sign-in was cancelled"));
                }
            }
        });
    }
}
