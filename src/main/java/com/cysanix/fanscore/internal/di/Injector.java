package com.cysanix.fanscore.internal.di;

import android.content.Context;

import com.cysanix.fanscore.internal.di.module.ApplicationModule;

/**
 * Holds the application's component. A dropped component (log out, token expiry) is built anew on
 * the next getComponent call, so the next screen gets fresh singletons.
 */
public class Injector {

    Context context;

    private ApplicationComponent component;

    public ApplicationComponent getComponent() {
        if (component == null) {
            component = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(context))
                    .build();
        }
        return component;
    }

    public void setComponent(ApplicationComponent component) {
        this.component = component;
    }
}
