/*
 * Fills a LeaderboardActivity's injected fields: the BaseActivity fields through the supertype
 * injector, then service from its provider.
 */
package com.cysanix.fanscore.view.leaderboard;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.cysanix.fanscore.internal.view.BaseActivity;
import com.cysanix.fanscore.service.FanScoreService;

public final class LeaderboardActivity_MembersInjector implements MembersInjector<LeaderboardActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<FanScoreService> serviceProvider;

  public LeaderboardActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<FanScoreService> serviceProvider) {
    // These checks run only when Java assertions are enabled; otherwise null arguments are stored
    // as given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(LeaderboardActivity instance) {
    // A null instance fails at once with a message, rather than deep inside the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on each injection; whether it returns a shared service depends
    // on its binding.
    instance.service = serviceProvider.get();
  }

  public static MembersInjector<LeaderboardActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<FanScoreService> serviceProvider) {
    return new LeaderboardActivity_MembersInjector(supertypeInjector, serviceProvider);  }
}
