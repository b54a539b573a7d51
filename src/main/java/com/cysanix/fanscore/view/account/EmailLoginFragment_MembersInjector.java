/*
 * Dagger members injector for EmailLoginFragment: injectMembers rejects a null instance, runs the
 * BaseFragment injector, and then fills service, uuid and navigator from their providers in that
 * order. The static create method is only a factory for the constructor. The uuid comes from a
 * plain String provider, so whatever binding supplies it decides the value sent with each login
 * request.
 */
package com.cysanix.fanscore.view.account;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.cysanix.fanscore.internal.view.BaseFragment;
import com.cysanix.fanscore.internal.view.FragmentNavigator;
import com.cysanix.fanscore.service.FanScoreService;

public final class EmailLoginFragment_MembersInjector implements MembersInjector<EmailLoginFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<FanScoreService> serviceProvider;
  private final Provider<String> uuidProvider;
  private final Provider<FragmentNavigator> navigatorProvider;

  public EmailLoginFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FanScoreService> serviceProvider,
      Provider<String> uuidProvider,
      Provider<FragmentNavigator> navigatorProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is accepted
    // here and fails later, in injectMembers.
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
  public void injectMembers(EmailLoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members first, then this fragment's three fields.
    supertypeInjector.injectMembers(instance);
    instance.service = serviceProvider.get();
    // Read once at injection time and reused for every request this fragment instance sends.
    instance.uuid = uuidProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<EmailLoginFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FanScoreService> serviceProvider,
      Provider<String> uuidProvider,
      Provider<FragmentNavigator> navigatorProvider) {  
      return new EmailLoginFragment_MembersInjector(supertypeInjector, serviceProvider, uuidProvider, navigatorProvider);
  }
}
