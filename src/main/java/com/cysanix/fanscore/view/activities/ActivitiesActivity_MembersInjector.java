/*
 * Dagger members injector for ActivitiesActivity. It runs the BaseActivity injector and then sets
 * picasso and service from their providers. The static create method is its factory.
 */
package com.cysanix.fanscore.view.activities;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.cysanix.fanscore.internal.view.BaseActivity;
import com.cysanix.fanscore.service.FanScoreServiceV2;
import com.squareup.picasso.Picasso;

public final class ActivitiesActivity_MembersInjector implements MembersInjector<ActivitiesActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<Picasso> picassoProvider;
  private final Provider<FanScoreServiceV2> serviceProvider;

  public ActivitiesActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<Picasso> picassoProvider,
      Provider<FanScoreServiceV2> serviceProvider) {
    // These assert statements are checked only when assertions are enabled. Otherwise a null
    // provider is accepted here and fails only when it is first used.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(ActivitiesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so the BaseActivity fields are set before this class's
    // own fields.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() again. Whether the activity receives a shared instance depends on
    // the provider's scope.
    instance.picasso = picassoProvider.get();
    instance.service = serviceProvider.get();
  }

  public static MembersInjector<ActivitiesActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<Picasso> picassoProvider,
      Provider<FanScoreServiceV2> serviceProvider) {
    return new ActivitiesActivity_MembersInjector(
        supertypeInjector, picassoProvider, serviceProvider);
  }
}
