/*
 * Dagger factory that builds a FragmentNavigator from a provided FragmentManager.
 */
package com.cysanix.fanscore.internal.view;

import android.support.v4.app.FragmentManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FragmentNavigator_Factory implements Factory<FragmentNavigator> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public FragmentNavigator_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    // The null check only runs when Java assertions are enabled.
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FragmentNavigator get() {
    // Each call builds a new navigator with a new FragmentManager from the provider; nothing here
    // caches the instance.
    return new FragmentNavigator(fragmentManagerProvider.get());
  }

  public static Factory<FragmentNavigator> create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new FragmentNavigator_Factory(fragmentManagerProvider);
  }
}
