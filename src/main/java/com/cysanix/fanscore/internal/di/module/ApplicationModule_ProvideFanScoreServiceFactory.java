/*
 * Dagger factory for the first REST interface. Each get() asks the Retrofit provider for an
 * instance and passes it to provideFanScoreService, so whether one Retrofit is reused depends on
 * that provider's scope. A null result becomes a NullPointerException instead of reaching an
 * injected field.
 */
package com.cysanix.fanscore.internal.di.module;

import com.cysanix.fanscore.service.FanScoreService;
import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideFanScoreServiceFactory implements Factory<FanScoreService> {
  private final ApplicationModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideFanScoreServiceFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    // Java assertions only run when enabled in the VM; otherwise a null module first fails when
    // get() is called.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FanScoreService get() {
    FanScoreService provided = module.provideFanScoreService(retrofitProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FanScoreService> create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideFanScoreServiceFactory(module, retrofitProvider);
  }
}
