/*
 * Dagger members injector for the first-scorer prediction fragment. It keeps an injector for the
 * PredictionFragment supertype and a FanScoreService provider, and injectMembers applies both to
 * one instance in turn.
 */
package com.cysanix.fanscore.view.activities.prediction.fs;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.cysanix.fanscore.service.FanScoreService;
import com.cysanix.fanscore.view.activities.prediction.PredictionFragment;

/**
 * Sets service after the PredictionFragment members, so superclass fields are filled first.
 */
public final class FirstScorerPredictionFragment_MembersInjector implements MembersInjector<FirstScorerPredictionFragment> {
  private final MembersInjector<PredictionFragment> supertypeInjector;
  private final Provider<FanScoreService> serviceProvider;

  public FirstScorerPredictionFragment_MembersInjector(
      MembersInjector<PredictionFragment> supertypeInjector,
      Provider<FanScoreService> serviceProvider) {
    // These asserts only run when assertions are enabled; otherwise a null argument is stored and
    // fails later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(FirstScorerPredictionFragment instance) {
    // A null instance fails at once, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every injectMembers call.
    instance.service = serviceProvider.get();
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<FirstScorerPredictionFragment> create(
      MembersInjector<PredictionFragment> supertypeInjector,
      Provider<FanScoreService> serviceProvider) {
    return new FirstScorerPredictionFragment_MembersInjector(supertypeInjector, serviceProvider);
  }
}
