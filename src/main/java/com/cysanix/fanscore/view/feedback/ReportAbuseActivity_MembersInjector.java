/*
 * Fills the injectable fields of a ReportAbuseActivity. It first delegates to the BaseActivity
 * injector, then sets service from its provider. Each call to injectMembers asks the provider
 * again, so the provider's scope decides whether instances share one service.
 */
package com.cysanix.fanscore.view.feedback;

import dagger.MembersInjector;

import com.cysanix.fanscore.internal.view.BaseActivity;
import com.cysanix.fanscore.service.FanScoreService;

import javax.inject.Provider;

public final class ReportAbuseActivity_MembersInjector implements MembersInjector<ReportAbuseActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<FanScoreService> serviceProvider;

  public ReportAbuseActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<FanScoreService> serviceProvider) {
    // Java asserts are checked only when assertions are enabled; otherwise a null is stored and
    // fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(ReportAbuseActivity instance) {
    // A null activity is rejected before any provider or base injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, then the service field of this class.
    supertypeInjector.injectMembers(instance);
    instance.service = serviceProvider.get();
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<ReportAbuseActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<FanScoreService> serviceProvider) {
    return new ReportAbuseActivity_MembersInjector(supertypeInjector, serviceProvider);
  }
}
