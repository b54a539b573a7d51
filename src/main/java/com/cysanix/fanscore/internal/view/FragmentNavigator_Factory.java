package com.cysanix.fanscore.internal.view;

import android.support.v4.app.FragmentManager;

import b.a.a_2;

public final class FragmentNavigator_Factory implements a_2<FragmentNavigator> {
  private final d.a.a_2<FragmentManager> fragmentManagerProvider;

  public FragmentNavigator_Factory(d.a.a_2<FragmentManager> fragmentManagerProvider) {
    // The provider must be non-null, and this is checked only when assertions are enabled.
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FragmentNavigator get() {
    // Builds a new navigator on every get() call.
    return new FragmentNavigator(fragmentManagerProvider.get());
  }

  public static a_2<FragmentNavigator> create(
      d.a.a_2<FragmentManager> fragmentManagerProvider) {
    return new FragmentNavigator_Factory(fragmentManagerProvider);
  }
}
