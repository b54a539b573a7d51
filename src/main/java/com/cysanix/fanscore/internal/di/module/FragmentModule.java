package com.cysanix.fanscore.internal.di.module;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Bindings for one fragment: the host's FragmentManager, in which FragmentNavigator replaces the
 * fragment container.
 */
public class FragmentModule {

    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    public FragmentManager provideFragmentManager() {
        return fragment.getFragmentManager();
    }
}
