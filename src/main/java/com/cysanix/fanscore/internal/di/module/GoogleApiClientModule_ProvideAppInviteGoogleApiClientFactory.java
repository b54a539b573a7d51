/*
 * Adapts the module's app-invite GoogleApiClient provider to Dagger's Factory interface. Each get
 * call asks the module again and rejects a null result.
 */
package com.cysanix.fanscore.internal.di.module;

import dagger.internal.Factory;

import com.google.android.gms.common.api.GoogleApiClient;

public final class GoogleApiClientModule_ProvideAppInviteGoogleApiClientFactory implements Factory<GoogleApiClient> {
  private final GoogleApiClientModule module;

  public GoogleApiClientModule_ProvideAppInviteGoogleApiClientFactory(GoogleApiClientModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GoogleApiClient get() {
    GoogleApiClient provided = module.provideAppInviteGoogleApiClient();
    // A null from the module fails here with a NullPointerException, so an injection site never
    // receives null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that wraps the given module in a new factory.
   */
  public static Factory<GoogleApiClient> create(GoogleApiClientModule module) {
    return new GoogleApiClientModule_ProvideAppInviteGoogleApiClientFactory(module);
  }
}
