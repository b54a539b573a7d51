package com.facebook;

import android.content.Intent;

/**
 * Stand-in for the Facebook callback manager that the app hands activity results to. The log-in
 * stand-in opens no activity, so there is never a result for it to take: onActivityResult always
 * answers false. Not the real SDK.
 */
public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
