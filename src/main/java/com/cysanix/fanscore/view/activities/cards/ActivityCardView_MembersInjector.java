/*
 * Dagger members injector for ActivityCardView: it first runs the CardView supertype injector,
 * then sets the picasso field from its provider. ActivityCardView.inject reaches it through the
 * component.
 */
package com.cysanix.fanscore.view.activities.cards;

import android.support.v7.widget.CardView;

import dagger.MembersInjector;

import com.squareup.picasso.Picasso;

import javax.inject.Provider;

public final class ActivityCardView_MembersInjector
    implements MembersInjector<ActivityCardView> {
  private final MembersInjector<CardView> supertypeInjector;

  private final Provider<Picasso> picassoProvider;

  public ActivityCardView_MembersInjector(
      MembersInjector<CardView> supertypeInjector, Provider<Picasso> picassoProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public void injectMembers(ActivityCardView instance) {
    // Injecting into null is rejected at once, before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A new get() on each injection; whether the instance is shared depends on the provider's
    // scope.
    instance.picasso = picassoProvider.get();
  }

  public static MembersInjector<ActivityCardView> create(
      MembersInjector<CardView> supertypeInjector, Provider<Picasso> picassoProvider) {
    return new ActivityCardView_MembersInjector(supertypeInjector, picassoProvider);
  }
}
