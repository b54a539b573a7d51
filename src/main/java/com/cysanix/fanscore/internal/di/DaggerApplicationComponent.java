package com.cysanix.fanscore.internal.di;

import android.support.v4.app.FragmentManager;

import com.cysanix.fanscore.internal.di.module.ApplicationModule;
import com.cysanix.fanscore.internal.di.module.ApplicationModule_ProvideDeviceUuidFactory;
import com.cysanix.fanscore.internal.di.module.ApplicationModule_ProvideFanScoreServiceFactory;
import com.cysanix.fanscore.internal.di.module.ApplicationModule_ProvideFanScoreServiceV2Factory;
import com.cysanix.fanscore.internal.di.module.ApplicationModule_ProvideGsonFactory;
import com.cysanix.fanscore.internal.di.module.ApplicationModule_ProvideOkHttpClientFactory;
import com.cysanix.fanscore.internal.di.module.ApplicationModule_ProvidePicassoFactory;
import com.cysanix.fanscore.internal.di.module.ApplicationModule_ProvideRetrofitFactory;
import com.cysanix.fanscore.internal.di.module.FragmentModule;
import com.cysanix.fanscore.internal.di.module.FragmentModule_ProvideFragmentManagerFactory;
import com.cysanix.fanscore.internal.di.module.ViewModule;
import com.cysanix.fanscore.internal.view.FragmentNavigator;
import com.cysanix.fanscore.internal.view.FragmentNavigator_Factory;
import com.cysanix.fanscore.service.FanScoreService;
import com.cysanix.fanscore.service.FanScoreServiceV2;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import dagger.internal.ScopedProvider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The component for ApplicationModule, in the form Dagger generates: application bindings are
 * singletons of the component, subcomponents are built per screen, service or view.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Gson> provideGsonProvider;
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<FanScoreService> provideFanScoreServiceProvider;
  private Provider<FanScoreServiceV2> provideFanScoreServiceV2Provider;
  private Provider<Picasso> providePicassoProvider;
  private Provider<String> provideDeviceUuidProvider;

  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideGsonProvider = ScopedProvider.create(ApplicationModule_ProvideGsonFactory.create(builder.applicationModule));
    this.provideOkHttpClientProvider = ScopedProvider.create(ApplicationModule_ProvideOkHttpClientFactory.create(builder.applicationModule));
    this.provideRetrofitProvider = ScopedProvider.create(ApplicationModule_ProvideRetrofitFactory.create(builder.applicationModule, provideOkHttpClientProvider, provideGsonProvider));
    this.provideFanScoreServiceProvider = ScopedProvider.create(ApplicationModule_ProvideFanScoreServiceFactory.create(builder.applicationModule, provideRetrofitProvider));
    this.provideFanScoreServiceV2Provider = ScopedProvider.create(ApplicationModule_ProvideFanScoreServiceV2Factory.create(builder.applicationModule, provideRetrofitProvider));
    this.providePicassoProvider = ScopedProvider.create(ApplicationModule_ProvidePicassoFactory.create(builder.applicationModule));
    this.provideDeviceUuidProvider = ScopedProvider.create(ApplicationModule_ProvideDeviceUuidFactory.create(builder.applicationModule));
  }

  @Override
  public ActivityComponent plus() {
    return new ActivityComponentImpl();
  }

  @Override
  public FragmentComponent plus(FragmentModule fragmentModule) {
    return new FragmentComponentImpl(fragmentModule);
  }

  @Override
  public ViewComponent plus(ViewModule viewModule) {
    return new ViewComponentImpl(viewModule);
  }

  @Override
  public ServiceComponent service() {
    return new ServiceComponentImpl();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }
  }

  private final class ActivityComponentImpl implements ActivityComponent {

    private ActivityComponentImpl() {
    }
  }

  private final class FragmentComponentImpl implements FragmentComponent {
    private final FragmentModule fragmentModule;
    private Provider<FragmentManager> provideFragmentManagerProvider;
    private Provider<FragmentNavigator> fragmentNavigatorProvider;

    private FragmentComponentImpl(FragmentModule fragmentModule) {
      if (fragmentModule == null) {
        throw new NullPointerException();
      }
      this.fragmentModule = fragmentModule;
      initialize();
    }

    private void initialize() {
      this.provideFragmentManagerProvider = FragmentModule_ProvideFragmentManagerFactory.create(fragmentModule);
      this.fragmentNavigatorProvider = FragmentNavigator_Factory.create(provideFragmentManagerProvider);
    }
  }

  private final class ViewComponentImpl implements ViewComponent {
    private final ViewModule viewModule;

    private ViewComponentImpl(ViewModule viewModule) {
      if (viewModule == null) {
        throw new NullPointerException();
      }
      this.viewModule = viewModule;
    }
  }

  private final class ServiceComponentImpl implements ServiceComponent {

    private ServiceComponentImpl() {
    }
  }
}
