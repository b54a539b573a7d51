/*
 * Dagger's member injector for LoginActivity. create builds it from the parent-class injector and
 * two providers, and injectMembers writes their values into a given activity.
 */
package com.cysanix.fanscore.view.account;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.cysanix.fanscore.internal.view.BaseActivity;
import com.cysanix.fanscore.service.FanScoreService;

/**
 * Fills the activity's fields. BaseActivity's fields are injected first, then service and uuid,
 * each taken from its provider.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<FanScoreService> serviceProvider;
  private final Provider<String> uuidProvider;

  public LoginActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<FanScoreService> serviceProvider,
      Provider<String> uuidProvider) {  
    // These asserts check only when Java assertions are enabled; with them off, a null provider
    // shows up later as an exception inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;  
    assert uuidProvider != null;
    this.uuidProvider = uuidProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent's fields come first; each later call asks its provider for a value again.
    supertypeInjector.injectMembers(instance);
    instance.service = serviceProvider.get();
    instance.uuid = uuidProvider.get();
  }

  public static MembersInjector<LoginActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<FanScoreService> serviceProvider,
      Provider<String> uuidProvider) {  
      return new LoginActivity_MembersInjector(supertypeInjector, serviceProvider, uuidProvider);
  }
}
