/*
 * Dagger factory for Gson. Each get() calls provideGson, which builds a fresh instance with the
 * server date format, and a null result throws NullPointerException.
 */
package com.cysanix.fanscore.internal.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideGsonFactory implements Factory<Gson> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGsonFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    // Unscoped, so each injection point gets its own Gson.
    Gson provided = module.provideGson();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Gson> create(ApplicationModule module) {
    return new ApplicationModule_ProvideGsonFactory(module);
  }
}
