/*
 * Dagger members injector for ActivitiesFragment. It runs the BaseFragment injector and then sets
 * service from its provider; the static create method is its factory. No other fragment field is
 * set here.
 */
package com.cysanix.fanscore.view.activities;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.cysanix.fanscore.internal.view.BaseFragment;
import com.cysanix.fanscore.service.FanScoreService;

public final class ActivitiesFragment_MembersInjector implements MembersInjector<ActivitiesFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<FanScoreService> serviceProvider;

  public ActivitiesFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector, Provider<FanScoreService> serviceProvider) {
    // These assert statements are checked only when assertions are enabled. Otherwise a null
    // argument is stored and fails only later.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(ActivitiesFragment instance) {
    // A null instance is rejected with a NullPointerException before any injector or provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so the BaseFragment fields are set before service.
    supertypeInjector.injectMembers(instance);
    instance.service = serviceProvider.get();
  }

  public static MembersInjector<ActivitiesFragment> create(
      MembersInjector<BaseFragment> supertypeInjector, Provider<FanScoreService> serviceProvider) {
    return new ActivitiesFragment_MembersInjector(supertypeInjector, serviceProvider);
  }
}
