/*
 * Dagger members injector for ScoreHistoryFragment. It first injects the BaseFragment members
 * through the supertype injector, then sets service from its provider; create is the factory that
 * builds it.
 */
package com.cysanix.fanscore.view.profile.history;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.cysanix.fanscore.internal.view.BaseFragment;
import com.cysanix.fanscore.service.FanScoreService;

public final class ScoreHistoryFragment_MembersInjector implements MembersInjector<ScoreHistoryFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<FanScoreService> serviceProvider;

  public ScoreHistoryFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FanScoreService> serviceProvider) {
    // These checks run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(ScoreHistoryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so the BaseFragment fields are set before the subclass field.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection; whether it returns a shared instance depends on the
    // provider's scope.
    instance.service = serviceProvider.get();
  }

  public static MembersInjector<ScoreHistoryFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FanScoreService> serviceProvider) {
    return new ScoreHistoryFragment_MembersInjector(supertypeInjector, serviceProvider);
  }
}
