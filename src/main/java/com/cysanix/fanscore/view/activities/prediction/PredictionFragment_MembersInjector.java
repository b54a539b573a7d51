package com.cysanix.fanscore.view.activities.prediction;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.cysanix.fanscore.internal.view.BaseFragment;
import com.squareup.picasso.Picasso;

/**
 * Fills picasso on PredictionFragment after the BaseFragment fields. The screens' injectors run
 * this one first, so the header images can be loaded once the view is bound.
 */
public final class PredictionFragment_MembersInjector implements MembersInjector<PredictionFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<Picasso> picassoProvider;

  public PredictionFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector, Provider<Picasso> picassoProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public void injectMembers(PredictionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.picasso = picassoProvider.get();
  }

  public static MembersInjector<PredictionFragment> create(
      MembersInjector<BaseFragment> supertypeInjector, Provider<Picasso> picassoProvider) {
    return new PredictionFragment_MembersInjector(supertypeInjector, picassoProvider);
  }
}
