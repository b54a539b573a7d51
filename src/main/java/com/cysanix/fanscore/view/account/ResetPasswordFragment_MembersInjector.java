/*
 * Fills the injected fields of a ResetPasswordFragment: first those of BaseFragment through the
 * supertype injector, then service, uuid and navigator from their providers. An injector comes
 * from create or the constructor, and each injectMembers call asks every provider again for a
 * value.
 */
package com.cysanix.fanscore.view.account;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.cysanix.fanscore.internal.view.BaseFragment;
import com.cysanix.fanscore.internal.view.FragmentNavigator;
import com.cysanix.fanscore.service.FanScoreService;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<FanScoreService> serviceProvider;
  private final Provider<String> uuidProvider;
  private final Provider<FragmentNavigator> navigatorProvider;

  public ResetPasswordFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FanScoreService> serviceProvider,
      Provider<String> uuidProvider,
      Provider<FragmentNavigator> navigatorProvider) {  
    // These asserts check for null only when assertions are enabled; otherwise a null supertype
    // injector or provider shows up at the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;  
    assert uuidProvider != null;
    this.uuidProvider = uuidProvider;  
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // A null fragment fails at once, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are set before this class's own three.
    supertypeInjector.injectMembers(instance);
    instance.service = serviceProvider.get();
    instance.uuid = uuidProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<ResetPasswordFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FanScoreService> serviceProvider,
      Provider<String> uuidProvider,
      Provider<FragmentNavigator> navigatorProvider) {  
      return new ResetPasswordFragment_MembersInjector(supertypeInjector, serviceProvider, uuidProvider, navigatorProvider);
  }
}
