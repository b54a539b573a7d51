/*
 * Keeps the View it is constructed with in a private field.
 */
package com.cysanix.fanscore.internal.di.module;

import android.view.View;

public class ViewModule {

    private View view;

    public ViewModule(View view) {
        this.view = view;
    }

}
