/*
 * Dagger factory for the second REST interface. It works like the first: each get() pulls a
 * Retrofit from its provider and calls provideFanScoreServiceV2. A null result throws
 * NullPointerException instead of being injected.
 */
package com.cysanix.fanscore.internal.di.module;

import com.cysanix.fanscore.service.FanScoreServiceV2;
import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideFanScoreServiceV2Factory implements Factory<FanScoreServiceV2> {
  private final ApplicationModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideFanScoreServiceV2Factory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    // These asserts only run when assertions are enabled in the VM; otherwise a null argument
    // first fails when get() is called.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FanScoreServiceV2 get() {
    FanScoreServiceV2 provided = module.provideFanScoreServiceV2(retrofitProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FanScoreServiceV2> create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideFanScoreServiceV2Factory(module, retrofitProvider);
  }
}
