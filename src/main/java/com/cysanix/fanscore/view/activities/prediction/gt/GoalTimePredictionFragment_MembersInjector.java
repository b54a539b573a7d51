/*
 * Fills in the injected fields of GoalTimePredictionFragment. It first delegates to the
 * PredictionFragment injector for the inherited fields, then sets service from its provider on
 * each call.
 */
package com.cysanix.fanscore.view.activities.prediction.gt;

import dagger.MembersInjector;

import com.cysanix.fanscore.service.FanScoreService;
import com.cysanix.fanscore.view.activities.prediction.PredictionFragment;
import javax.inject.Provider;

public final class GoalTimePredictionFragment_MembersInjector implements MembersInjector<GoalTimePredictionFragment> {
  private final MembersInjector<PredictionFragment> supertypeInjector;
  private final Provider<FanScoreService> serviceProvider;

  public GoalTimePredictionFragment_MembersInjector(
      MembersInjector<PredictionFragment> supertypeInjector,
      Provider<FanScoreService> serviceProvider) {
    // These asserts run only when JVM assertions are enabled, and they do nothing otherwise.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(GoalTimePredictionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are injected first, then service, so by the time service is set the
    // superclass fields are already filled.
    supertypeInjector.injectMembers(instance);
    // Calls the provider again on every injection; whether it returns a new or a shared
    // FanScoreService depends on that provider.
    instance.service = serviceProvider.get();
  }

  public static MembersInjector<GoalTimePredictionFragment> create(
      MembersInjector<PredictionFragment> supertypeInjector,
      Provider<FanScoreService> serviceProvider) {
    return new GoalTimePredictionFragment_MembersInjector(supertypeInjector, serviceProvider);
  }
}
