/*
 * Fills the injectable fields of a FeedbackActivity. The BaseActivity injector runs first, then
 * the service field is set from its provider. The provider is asked again on every injectMembers
 * call, so whether activities share a service depends on that provider's scope.
 */
package com.cysanix.fanscore.view.feedback;

import dagger.MembersInjector;

import com.cysanix.fanscore.internal.view.BaseActivity;
import com.cysanix.fanscore.service.FanScoreService;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<FanScoreService> serviceProvider;

  public FeedbackActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<FanScoreService> serviceProvider) {
    // These checks run only when Java assertions are enabled, so a null argument can otherwise
    // reach injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // A null target fails fast with a NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields declared in BaseActivity are filled before this class's own service field.
    supertypeInjector.injectMembers(instance);
    instance.service = serviceProvider.get();
  }

  /**
   * Static factory that is equivalent to calling the constructor.
   */
  public static MembersInjector<FeedbackActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<FanScoreService> serviceProvider) {
    return new FeedbackActivity_MembersInjector(supertypeInjector, serviceProvider);
  }
}
