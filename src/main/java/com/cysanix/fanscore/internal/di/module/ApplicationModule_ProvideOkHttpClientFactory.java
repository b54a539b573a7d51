/*
 * Dagger factory for the authenticated HTTP client. Each get() calls provideOkHttpClient, which
 * builds a new client with its own interceptor and preferences handle, and a null result throws
 * NullPointerException.
 */
package com.cysanix.fanscore.internal.di.module;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideOkHttpClientFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here, so reuse depends on how the component scopes this factory.
    OkHttpClient provided = module.provideOkHttpClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OkHttpClient> create(ApplicationModule module) {
    return new ApplicationModule_ProvideOkHttpClientFactory(module);
  }
}
