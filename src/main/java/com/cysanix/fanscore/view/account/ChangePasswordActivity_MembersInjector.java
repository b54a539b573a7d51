/*
 * Dagger members injector for ChangePasswordActivity: injectMembers rejects a null instance, runs
 * the BaseActivity injector, and then sets the package-private service field from its provider,
 * asking the provider again on each call.
 */
package com.cysanix.fanscore.view.account;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.cysanix.fanscore.internal.view.BaseActivity;
import com.cysanix.fanscore.service.FanScoreService;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<FanScoreService> serviceProvider;

  public ChangePasswordActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<FanScoreService> serviceProvider) {  
    // Java asserts only run when assertions are enabled, so a null provider may pass here and fail
    // later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.service = serviceProvider.get();
  }

  public static MembersInjector<ChangePasswordActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<FanScoreService> serviceProvider) {  
      return new ChangePasswordActivity_MembersInjector(supertypeInjector, serviceProvider);
  }
}
