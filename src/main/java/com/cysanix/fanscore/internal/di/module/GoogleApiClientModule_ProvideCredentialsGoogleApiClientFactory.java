/*
 * Adapts the module's credentials GoogleApiClient provider to Dagger's Factory interface. Each get
 * call asks the module again and refuses null.
 */
package com.cysanix.fanscore.internal.di.module;

import dagger.internal.Factory;

import com.google.android.gms.common.api.GoogleApiClient;

public final class GoogleApiClientModule_ProvideCredentialsGoogleApiClientFactory implements Factory<GoogleApiClient> {
  private final GoogleApiClientModule module;

  public GoogleApiClientModule_ProvideCredentialsGoogleApiClientFactory(GoogleApiClientModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GoogleApiClient get() {
    GoogleApiClient provided = module.provideCredentialsGoogleApiClient();
    // A null from the module stops here with a NullPointerException, so no injected field ends up
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that wraps the given module in a new factory.
   */
  public static Factory<GoogleApiClient> create(GoogleApiClientModule module) {
    return new GoogleApiClientModule_ProvideCredentialsGoogleApiClientFactory(module);
  }
}
