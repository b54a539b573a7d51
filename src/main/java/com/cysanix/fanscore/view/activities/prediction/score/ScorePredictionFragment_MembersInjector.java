/*
 * Fills a ScorePredictionFragment's injected fields, first the parent class's members through the
 * supertype injector and then service from its provider. create() builds one from these two
 * collaborators.
 */
package com.cysanix.fanscore.view.activities.prediction.score;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.cysanix.fanscore.service.FanScoreService;
import com.cysanix.fanscore.view.activities.prediction.PredictionFragment;

public final class ScorePredictionFragment_MembersInjector implements MembersInjector<ScorePredictionFragment> {
  private final MembersInjector<PredictionFragment> supertypeInjector;
  private final Provider<FanScoreService> serviceProvider;

  public ScorePredictionFragment_MembersInjector(
      MembersInjector<PredictionFragment> supertypeInjector,
      Provider<FanScoreService> serviceProvider) {
    // Java asserts run only when assertions are enabled, so otherwise a null argument is stored
    // unchecked and only fails when used in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(ScorePredictionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called on each injection, so whether fragments share one service depends on the
    // provider's scope.
    instance.service = serviceProvider.get();
  }

  public static MembersInjector<ScorePredictionFragment> create(
      MembersInjector<PredictionFragment> supertypeInjector,
      Provider<FanScoreService> serviceProvider) {  
      return new ScorePredictionFragment_MembersInjector(supertypeInjector, serviceProvider);
  }
}
