/*
 * Dagger's member injector for RegisterFragment. create wraps the BaseFragment injector and the
 * service and uuid providers, and injectMembers applies them to one fragment.
 */
package com.cysanix.fanscore.view.account;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.cysanix.fanscore.internal.view.BaseFragment;
import com.cysanix.fanscore.service.FanScoreService;

/**
 * Fills the fragment's fields. BaseFragment's fields are injected first, then service and uuid,
 * each fetched from its provider.
 */
public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<FanScoreService> serviceProvider;
  private final Provider<String> uuidProvider;

  public RegisterFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FanScoreService> serviceProvider,
      Provider<String> uuidProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // as it is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;  
    assert uuidProvider != null;
    this.uuidProvider = uuidProvider;
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // A null fragment fails before any field or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseFragment's fields are set first; service and uuid are then fetched again from their
    // providers on every call.
    supertypeInjector.injectMembers(instance);
    instance.service = serviceProvider.get();
    instance.uuid = uuidProvider.get();
  }

  public static MembersInjector<RegisterFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FanScoreService> serviceProvider,
      Provider<String> uuidProvider) {  
      return new RegisterFragment_MembersInjector(supertypeInjector, serviceProvider, uuidProvider);
  }
}
