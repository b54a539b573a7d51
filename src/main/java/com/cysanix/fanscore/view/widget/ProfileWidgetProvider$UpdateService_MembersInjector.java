/*
 * Sets the service and picasso fields of a ProfileWidgetProvider$UpdateService from providers,
 * after running the injector for its Service supertype. create is a static factory over the same
 * constructor. The service's other fields are not touched here.
 */
package com.cysanix.fanscore.view.widget;

import android.app.Service;

import dagger.MembersInjector;

import com.cysanix.fanscore.service.FanScoreService;
import com.squareup.picasso.Picasso;

public final class ProfileWidgetProvider$UpdateService_MembersInjector implements MembersInjector<ProfileWidgetProvider$UpdateService> {
  private final MembersInjector<Service> supertypeInjector;
  private final javax.inject.Provider<FanScoreService> serviceProvider;
  private final javax.inject.Provider<Picasso> picassoProvider;

  public ProfileWidgetProvider$UpdateService_MembersInjector(
      MembersInjector<Service> supertypeInjector,
      javax.inject.Provider<FanScoreService> serviceProvider,
      javax.inject.Provider<Picasso> picassoProvider) {  
    // These asserts only run when assertions are enabled; otherwise null arguments are stored as
    // given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public void injectMembers(ProfileWidgetProvider$UpdateService instance) {  
    if (instance == null) {
      // Fails fast on a null target before any injector or provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get is called on each injection, so every service instance receives whatever its provider
    // returns at that moment.
    instance.service = serviceProvider.get();
    instance.picasso = picassoProvider.get();
  }

  public static MembersInjector<ProfileWidgetProvider$UpdateService> create(MembersInjector<Service> supertypeInjector, javax.inject.Provider<FanScoreService> serviceProvider, javax.inject.Provider<Picasso> picassoProvider) {  
      return new ProfileWidgetProvider$UpdateService_MembersInjector(supertypeInjector, serviceProvider, picassoProvider);
  }
}
