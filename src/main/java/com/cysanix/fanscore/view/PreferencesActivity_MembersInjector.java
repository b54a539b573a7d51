/*
 * Dagger members injector for PreferencesActivity. injectMembers first lets the BaseActivity
 * injector fill the inherited fields, then sets service from its provider; create is the factory
 * that builds one from those two parts.
 */
package com.cysanix.fanscore.view;

import dagger.MembersInjector;

import com.cysanix.fanscore.internal.view.BaseActivity;
import com.cysanix.fanscore.service.FanScoreService;

import javax.inject.Provider;

/**
 * Injects a PreferencesActivity: the BaseActivity members first, then service.
 */
public final class PreferencesActivity_MembersInjector implements MembersInjector<PreferencesActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<FanScoreService> serviceProvider;

  public PreferencesActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<FanScoreService> serviceProvider) {
    // Asserts run only when assertions are enabled; otherwise a null is stored and fails later, in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(PreferencesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members come first, so they are set before service is.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every call; whether it returns the same instance depends on its
    // scope.
    instance.service = serviceProvider.get();
  }

  public static MembersInjector<PreferencesActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<FanScoreService> serviceProvider) {
    return new PreferencesActivity_MembersInjector(supertypeInjector, serviceProvider);
  }
}
