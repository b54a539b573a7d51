/*
 * Static lists and fields hold every log line, exception and user detail; unlike the real kit,
 * whose log(priority, tag, message) also prints to logcat, this stub prints nothing.
 */
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Crashlytics kit: log lines, exceptions and the user's details are kept in
 * memory, never sent.
 * Not the real SDK.
 */
public class Crashlytics extends Kit {

    private static final List<String> LOG = new ArrayList<>();
    private static final List<Throwable> EXCEPTIONS = new ArrayList<>();
    private static String userIdentifier;
    private static String userEmail;
    private static String userName;

    private final CrashlyticsCore core;

    Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }


    public static synchronized void log(int priority, String tag, String message) {
        LOG.add(priority + "/" + tag + ": " + message);
    }

    public static synchronized void logException(Throwable throwable) {
        EXCEPTIONS.add(throwable);
    }

    public static synchronized void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static synchronized void setUserEmail(String email) {
        userEmail = email;
    }

    public static synchronized void setUserName(String name) {
        userName = name;
    }



    public static class Builder {
        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core != null ? core : new CrashlyticsCore.Builder().build());
        }
    }
}
