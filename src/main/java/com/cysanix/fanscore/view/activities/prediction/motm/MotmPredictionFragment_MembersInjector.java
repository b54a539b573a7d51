/*
 * Dagger members injector for the man-of-the-match fragment. It pairs the PredictionFragment
 * supertype injector with a FanScoreService provider and applies both to one instance per
 * injectMembers call.
 */
package com.cysanix.fanscore.view.activities.prediction.motm;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.cysanix.fanscore.service.FanScoreService;
import com.cysanix.fanscore.view.activities.prediction.PredictionFragment;

/**
 * Sets service after the PredictionFragment members, so superclass fields are filled first.
 */
public final class MotmPredictionFragment_MembersInjector implements MembersInjector<MotmPredictionFragment> {
  private final MembersInjector<PredictionFragment> supertypeInjector;
  private final Provider<FanScoreService> serviceProvider;

  public MotmPredictionFragment_MembersInjector(
      MembersInjector<PredictionFragment> supertypeInjector,
      Provider<FanScoreService> serviceProvider) {
    // Checked only when assertions are enabled. Otherwise a null argument is kept and fails later.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(MotmPredictionFragment instance) {
    // Rejects a null instance before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Asks the provider once per injectMembers call.
    instance.service = serviceProvider.get();
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<MotmPredictionFragment> create(
      MembersInjector<PredictionFragment> supertypeInjector,
      Provider<FanScoreService> serviceProvider) {
    return new MotmPredictionFragment_MembersInjector(supertypeInjector, serviceProvider);
  }
}
