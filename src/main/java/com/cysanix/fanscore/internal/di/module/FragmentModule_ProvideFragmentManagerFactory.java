/*
 * Dagger factory for the fragment's FragmentManager. get() asks the fragment on every call, so
 * calling it before the fragment is attached gets null from the fragment, and the factory turns
 * that into a NullPointerException.
 */
package com.cysanix.fanscore.internal.di.module;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;

public final class FragmentModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final FragmentModule module;

  public FragmentModule_ProvideFragmentManagerFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    FragmentManager provided = module.provideFragmentManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FragmentManager> create(FragmentModule module) {
    return new FragmentModule_ProvideFragmentManagerFactory(module);
  }
}
