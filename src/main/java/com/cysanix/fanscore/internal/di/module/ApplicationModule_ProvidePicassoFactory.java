/*
 * Dagger factory for Picasso. Each get() delegates to providePicasso, which asks the library for
 * the instance tied to the module's context, and a null result throws NullPointerException.
 */
package com.cysanix.fanscore.internal.di.module;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePicassoFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Picasso get() {
    // Picasso.with returns the library's shared instance, so repeated calls give the same object.
    Picasso provided = module.providePicasso();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Picasso> create(ApplicationModule module) {
    return new ApplicationModule_ProvidePicassoFactory(module);
  }
}
