/*
 * Builds the object graph from one ApplicationModule. initialize wraps each module factory in a
 * ScopedProvider, so Gson, the OkHttp client, Retrofit, both FanScore services, Picasso, the
 * device UUID and the LoginManager are each made at most once per component and then shared. The
 * plus, service and googleApiClient calls each create a fresh inner subcomponent. That
 * subcomponent reads these providers straight from the enclosing instance and pairs them with one
 * MembersInjector per injectable type, which copies the values into that object's fields.
 */
package com.cysanix.fanscore.internal.di;

import android.app.Service;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.CardView;

import com.cysanix.fanscore.internal.di.module.ApplicationModule;
import com.cysanix.fanscore.internal.di.module.ApplicationModule_ProvideDeviceUuidFactory;
import com.cysanix.fanscore.internal.di.module.ApplicationModule_ProvideFanScoreServiceFactory;
import com.cysanix.fanscore.internal.di.module.ApplicationModule_ProvideFanScoreServiceV2Factory;
import com.cysanix.fanscore.internal.di.module.ApplicationModule_ProvideGsonFactory;
import com.cysanix.fanscore.internal.di.module.ApplicationModule_ProvideLoginManagerFactory;
import com.cysanix.fanscore.internal.di.module.ApplicationModule_ProvideOkHttpClientFactory;
import com.cysanix.fanscore.internal.di.module.ApplicationModule_ProvidePicassoFactory;
import com.cysanix.fanscore.internal.di.module.ApplicationModule_ProvideRetrofitFactory;
import com.cysanix.fanscore.internal.di.module.FragmentModule;
import com.cysanix.fanscore.internal.di.module.FragmentModule_ProvideFragmentManagerFactory;
import com.cysanix.fanscore.internal.di.module.GoogleApiClientModule;
import com.cysanix.fanscore.internal.di.module.GoogleApiClientModule_ProvideCredentialsGoogleApiClientFactory;
import com.cysanix.fanscore.internal.di.module.ViewModule;
import com.cysanix.fanscore.internal.view.BaseActivity;
import com.cysanix.fanscore.internal.view.BaseFragment;
import com.cysanix.fanscore.internal.view.FragmentNavigator;
import com.cysanix.fanscore.internal.view.FragmentNavigator_Factory;
import com.cysanix.fanscore.service.AccountService;
import com.cysanix.fanscore.service.AccountService_MembersInjector;
import com.cysanix.fanscore.service.FanScoreService;
import com.cysanix.fanscore.service.FanScoreServiceV2;
import com.cysanix.fanscore.view.PreferencesActivity;
import com.cysanix.fanscore.view.account.ChangePasswordActivity;
import com.cysanix.fanscore.view.account.ChangePasswordActivity_MembersInjector;
import com.cysanix.fanscore.view.account.EmailLoginFragment;
import com.cysanix.fanscore.view.account.EmailLoginFragment_MembersInjector;
import com.cysanix.fanscore.view.account.ForgottenPasswordFragment;
import com.cysanix.fanscore.view.account.ForgottenPasswordFragment_MembersInjector;
import com.cysanix.fanscore.view.account.LoginActivity;
import com.cysanix.fanscore.view.account.LoginActivity_MembersInjector;
import com.cysanix.fanscore.view.account.RegisterFragment;
import com.cysanix.fanscore.view.account.RegisterFragment_MembersInjector;
import com.cysanix.fanscore.view.account.ResetPasswordFragment;
import com.cysanix.fanscore.view.account.ResetPasswordFragment_MembersInjector;
import com.cysanix.fanscore.view.PreferencesActivity_MembersInjector;
import com.cysanix.fanscore.view.feedback.FeedbackActivity;
import com.cysanix.fanscore.view.feedback.FeedbackActivity_MembersInjector;
import com.cysanix.fanscore.view.feedback.ReportAbuseActivity;
import com.cysanix.fanscore.view.feedback.ReportAbuseActivity_MembersInjector;
import com.cysanix.fanscore.view.fixtures.FixtureView;
import com.cysanix.fanscore.view.fixtures.FixtureView_MembersInjector;
import com.cysanix.fanscore.view.fixtures.FixturesActivity;
import com.cysanix.fanscore.view.fixtures.FixturesActivity_MembersInjector;
import com.cysanix.fanscore.view.leaderboard.LeaderboardActivity;
import com.cysanix.fanscore.view.leaderboard.LeaderboardActivity_MembersInjector;
import com.cysanix.fanscore.view.profile.EditProfileActivity;
import com.cysanix.fanscore.view.profile.EditProfileActivity_MembersInjector;
import com.cysanix.fanscore.view.profile.history.ScoreHistoryFragment;
import com.cysanix.fanscore.view.profile.history.ScoreHistoryFragment_MembersInjector;
import com.facebook.login.LoginManager;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.cysanix.fanscore.view.widget.FixtureWidgetProvider$UpdateService;
import com.cysanix.fanscore.view.widget.FixtureWidgetProvider$UpdateService_MembersInjector;
import com.cysanix.fanscore.view.widget.ProfileWidgetProvider$UpdateService;
import com.cysanix.fanscore.view.widget.ProfileWidgetProvider$UpdateService_MembersInjector;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import com.cysanix.fanscore.view.activities.ActivitiesActivity;
import com.cysanix.fanscore.view.activities.ActivitiesActivity_MembersInjector;
import com.cysanix.fanscore.view.activities.ActivitiesFragment;
import com.cysanix.fanscore.view.activities.ActivitiesFragment_MembersInjector;
import com.cysanix.fanscore.view.activities.cards.ActivityCardView;
import com.cysanix.fanscore.view.activities.cards.ActivityCardView_MembersInjector;
import com.cysanix.fanscore.view.activities.prediction.PredictionFragment;
import com.cysanix.fanscore.view.activities.prediction.PredictionFragment_MembersInjector;
import com.cysanix.fanscore.view.activities.prediction.fs.FirstScorerPredictionFragment;
import com.cysanix.fanscore.view.activities.prediction.fs.FirstScorerPredictionFragment_MembersInjector;
import com.cysanix.fanscore.view.activities.prediction.gt.GoalTimePredictionFragment;
import com.cysanix.fanscore.view.activities.prediction.gt.GoalTimePredictionFragment_MembersInjector;
import com.cysanix.fanscore.view.activities.prediction.motm.MotmPredictionFragment;
import com.cysanix.fanscore.view.activities.prediction.motm.MotmPredictionFragment_MembersInjector;
import com.cysanix.fanscore.view.activities.prediction.score.ScorePredictionFragment;
import com.cysanix.fanscore.view.activities.prediction.score.ScorePredictionFragment_MembersInjector;

/**
 * The component for ApplicationModule, in the form Dagger generates: application bindings are
 * singletons of the component, subcomponents are built per screen, service or view.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each provider field is assigned only in initialize and never reassigned. The inner
   * subcomponents read these fields whenever they build their injectors.
   */
  private Provider<Gson> provideGsonProvider;
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<FanScoreService> provideFanScoreServiceProvider;
  private Provider<FanScoreServiceV2> provideFanScoreServiceV2Provider;
  private Provider<Picasso> providePicassoProvider;
  /**
   * The device UUID goes to LoginActivity and to the email-login, forgotten-password, register and
   * reset-password fragments.
   */
  private Provider<String> provideDeviceUuidProvider;
  /**
   * Only FixturesActivity receives the LoginManager.
   */
  private Provider<LoginManager> provideLoginManagerProvider;

  /**
   * The builder is non-null here because Builder.build is the only caller, and it has already
   * checked the module.
   */
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * A caller must pass applicationModule before build; otherwise build throws
   * IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of these steps matters. The Retrofit factory takes the OkHttp and Gson providers as
   * arguments, and both service factories take the Retrofit provider. Each provider therefore has
   * to be assigned before anything that depends on it, or the dependent would capture null.
   * Nothing is created yet: a ScopedProvider calls its factory on the first get and returns that
   * same object on every later get.
   */
  private void initialize(final Builder builder) {
    this.provideGsonProvider = ScopedProvider.create(ApplicationModule_ProvideGsonFactory.create(builder.applicationModule));
    this.provideOkHttpClientProvider = ScopedProvider.create(ApplicationModule_ProvideOkHttpClientFactory.create(builder.applicationModule));
    // Retrofit is built from the shared OkHttp client and Gson, so both FanScore service versions
    // make their calls through that one client and converter.
    this.provideRetrofitProvider = ScopedProvider.create(ApplicationModule_ProvideRetrofitFactory.create(builder.applicationModule, provideOkHttpClientProvider, provideGsonProvider));
    // Example: if FixturesActivity is injected first, its get on this provider builds Gson,
    // OkHttp, Retrofit and the service. A later LoginActivity injection then receives the same
    // service object with no new construction.
    this.provideFanScoreServiceProvider = ScopedProvider.create(ApplicationModule_ProvideFanScoreServiceFactory.create(builder.applicationModule, provideRetrofitProvider));
    this.provideFanScoreServiceV2Provider = ScopedProvider.create(ApplicationModule_ProvideFanScoreServiceV2Factory.create(builder.applicationModule, provideRetrofitProvider));
    // Picasso reaches the activities screen, the prediction fragments, both card views and both
    // widget update services, all as one instance.
    this.providePicassoProvider = ScopedProvider.create(ApplicationModule_ProvidePicassoFactory.create(builder.applicationModule));
    this.provideDeviceUuidProvider = ScopedProvider.create(ApplicationModule_ProvideDeviceUuidFactory.create(builder.applicationModule));
    this.provideLoginManagerProvider = ScopedProvider.create(ApplicationModule_ProvideLoginManagerFactory.create(builder.applicationModule));
  }

  @Override
  public ActivityComponent plus() {
    // A new ActivityComponentImpl is built on every call, so its nine injectors are rebuilt each
    // time. The singletons they inject still belong to this component.
    return new ActivityComponentImpl();
  }

  @Override
  public FragmentComponent plus(FragmentModule fragmentModule) {
    // The module supplies the FragmentManager behind FragmentNavigator. A null module makes the
    // FragmentComponentImpl constructor throw NullPointerException.
    return new FragmentComponentImpl(fragmentModule);
  }

  @Override
  public ViewComponent plus(ViewModule viewModule) {
    // The ViewModule is only null-checked and kept. The view injectors take nothing but Picasso.
    return new ViewComponentImpl(viewModule);
  }

  @Override
  public ServiceComponent service() {
    // A new component is built on every call. The widget update services get the shared FanScore
    // service and Picasso from it.
    return new ServiceComponentImpl();
  }

  @Override
  public GoogleApiClientComponent googleApiClient(GoogleApiClientModule googleApiClientModule) {
    // Each call needs its own GoogleApiClientModule, which supplies the credentials client for
    // AccountService.
    return new GoogleApiClientComponentImpl(googleApiClientModule);
  }

  /**
   * applicationModule rejects null immediately and build rejects a missing module, so every
   * component this builder makes has a module.
   */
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

  /**
   * Pairs each activity type with the outer singletons it declares. The no-op BaseActivity
   * injector placed first means no field is filled from BaseActivity itself.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private MembersInjector<ActivitiesActivity> activitiesActivityMembersInjector;
    private MembersInjector<LoginActivity> loginActivityMembersInjector;
    private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;
    private MembersInjector<FixturesActivity> fixturesActivityMembersInjector;
    private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;
    private MembersInjector<ReportAbuseActivity> reportAbuseActivityMembersInjector;
    private MembersInjector<PreferencesActivity> preferencesActivityMembersInjector;
    private MembersInjector<LeaderboardActivity> leaderboardActivityMembersInjector;
    private MembersInjector<EditProfileActivity> editProfileActivityMembersInjector;

    /**
     * All injectors are built up front, so each inject call is a single delegation.
     */
    private ActivityComponentImpl() {
      initialize();
    }

    private void initialize() {
      // LoginActivity gets the FanScore service and the device UUID. Because the providers are
      // shared, the same service object reaches every activity injected through this component's
      // parent.
      this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), provideFanScoreServiceProvider, provideDeviceUuidProvider);
      this.changePasswordActivityMembersInjector = ChangePasswordActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), provideFanScoreServiceProvider);
      this.fixturesActivityMembersInjector = FixturesActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), provideFanScoreServiceProvider, provideLoginManagerProvider);
      this.feedbackActivityMembersInjector = FeedbackActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), provideFanScoreServiceProvider);
      this.reportAbuseActivityMembersInjector = ReportAbuseActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), provideFanScoreServiceProvider);
      this.preferencesActivityMembersInjector = PreferencesActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), provideFanScoreServiceProvider);
      this.leaderboardActivityMembersInjector = LeaderboardActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), provideFanScoreServiceProvider);
      this.editProfileActivityMembersInjector = EditProfileActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), provideFanScoreServiceProvider);
      // ActivitiesActivity differs from the others: it gets Picasso and the V2 service rather than
      // the original FanScore service.
      this.activitiesActivityMembersInjector = ActivitiesActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), providePicassoProvider, provideFanScoreServiceV2Provider);
    }

    @Override
    public void inject(LoginActivity activity) {
      // Fields are filled immediately. Through ScopedProvider, the first activity injected
      // triggers creation of whichever singletons it uses.
      loginActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      changePasswordActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(FixturesActivity activity) {
      fixturesActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(FeedbackActivity activity) {
      feedbackActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ReportAbuseActivity activity) {
      reportAbuseActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PreferencesActivity activity) {
      preferencesActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(LeaderboardActivity activity) {
      leaderboardActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(EditProfileActivity activity) {
      editProfileActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ActivitiesActivity activity) {
      activitiesActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Injects the fragments hosted by the FragmentModule given at creation. The navigator here is
   * built from that module's FragmentManager, so every fragment this instance injects gets a
   * navigator over that manager.
   */
  private final class FragmentComponentImpl implements FragmentComponent {
    private MembersInjector<ActivitiesFragment> activitiesFragmentMembersInjector;
    private MembersInjector<PredictionFragment> predictionFragmentMembersInjector;
    private MembersInjector<ScorePredictionFragment> scorePredictionFragmentMembersInjector;
    private MembersInjector<GoalTimePredictionFragment> goalTimePredictionFragmentMembersInjector;
    private MembersInjector<FirstScorerPredictionFragment> firstScorerPredictionFragmentMembersInjector;
    private MembersInjector<MotmPredictionFragment> motmPredictionFragmentMembersInjector;
    /**
     * Kept so that initialize can pass it to the FragmentManager factory.
     */
    private final FragmentModule fragmentModule;
    /**
     * This provider and the navigator provider are not wrapped in ScopedProvider, so nothing here
     * caches them. Each get calls the factory again, and two fragments injected through this
     * component get separate navigator objects.
     */
    private Provider<FragmentManager> provideFragmentManagerProvider;
    private Provider<FragmentNavigator> fragmentNavigatorProvider;
    private MembersInjector<EmailLoginFragment> emailLoginFragmentMembersInjector;
    private MembersInjector<ForgottenPasswordFragment> forgottenPasswordFragmentMembersInjector;
    private MembersInjector<RegisterFragment> registerFragmentMembersInjector;
    private MembersInjector<ResetPasswordFragment> resetPasswordFragmentMembersInjector;
    private MembersInjector<ScoreHistoryFragment> scoreHistoryFragmentMembersInjector;

    private FragmentComponentImpl(FragmentModule fragmentModule) {
      // A null module is rejected before anything is wired.
      if (fragmentModule == null) {
        throw new NullPointerException();
      }
      this.fragmentModule = fragmentModule;
      initialize();
    }

    private void initialize() {
      // Assigned before the navigator provider, which takes it as an argument.
      this.provideFragmentManagerProvider = FragmentModule_ProvideFragmentManagerFactory.create(fragmentModule);
      this.fragmentNavigatorProvider = FragmentNavigator_Factory.create(provideFragmentManagerProvider);
      this.emailLoginFragmentMembersInjector = EmailLoginFragment_MembersInjector.create(MembersInjectors.<BaseFragment>noOp(), provideFanScoreServiceProvider, provideDeviceUuidProvider, fragmentNavigatorProvider);
      this.forgottenPasswordFragmentMembersInjector = ForgottenPasswordFragment_MembersInjector.create(MembersInjectors.<BaseFragment>noOp(), provideFanScoreServiceProvider, provideDeviceUuidProvider, fragmentNavigatorProvider);
      // RegisterFragment is the only login fragment that gets no navigator, just the service and
      // the device UUID.
      this.registerFragmentMembersInjector = RegisterFragment_MembersInjector.create(MembersInjectors.<BaseFragment>noOp(), provideFanScoreServiceProvider, provideDeviceUuidProvider);
      this.resetPasswordFragmentMembersInjector = ResetPasswordFragment_MembersInjector.create(MembersInjectors.<BaseFragment>noOp(), provideFanScoreServiceProvider, provideDeviceUuidProvider, fragmentNavigatorProvider);
      this.scoreHistoryFragmentMembersInjector = ScoreHistoryFragment_MembersInjector.create(MembersInjectors.<BaseFragment>noOp(), provideFanScoreServiceProvider);
      this.activitiesFragmentMembersInjector = ActivitiesFragment_MembersInjector.create(MembersInjectors.<BaseFragment>noOp(), provideFanScoreServiceProvider);
      // Built before the four prediction injectors because each of them takes it as its supertype
      // injector. If it were created after them, they would capture null and lose the Picasso
      // field.
      this.predictionFragmentMembersInjector = PredictionFragment_MembersInjector.create(MembersInjectors.<BaseFragment>noOp(), providePicassoProvider);
      // Runs the PredictionFragment injector first, which sets Picasso, then sets the FanScore
      // service, so a ScorePredictionFragment ends up with both. The next three lines work the
      // same way.
      this.scorePredictionFragmentMembersInjector = ScorePredictionFragment_MembersInjector.create(predictionFragmentMembersInjector, provideFanScoreServiceProvider);
      this.goalTimePredictionFragmentMembersInjector = GoalTimePredictionFragment_MembersInjector.create(predictionFragmentMembersInjector, provideFanScoreServiceProvider);
      this.firstScorerPredictionFragmentMembersInjector = FirstScorerPredictionFragment_MembersInjector.create(predictionFragmentMembersInjector, provideFanScoreServiceProvider);
      this.motmPredictionFragmentMembersInjector = MotmPredictionFragment_MembersInjector.create(predictionFragmentMembersInjector, provideFanScoreServiceProvider);
    }

    @Override
    public void inject(EmailLoginFragment fragment) {
      emailLoginFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ForgottenPasswordFragment fragment) {
      forgottenPasswordFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(RegisterFragment fragment) {
      registerFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ResetPasswordFragment fragment) {
      resetPasswordFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ScoreHistoryFragment fragment) {
      scoreHistoryFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ActivitiesFragment fragment) {
      activitiesFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ScorePredictionFragment fragment) {
      // The PredictionFragment fields arrive through the chained injector, so this one call fills
      // the whole fragment.
      scorePredictionFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(GoalTimePredictionFragment fragment) {
      goalTimePredictionFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FirstScorerPredictionFragment fragment) {
      firstScorerPredictionFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(MotmPredictionFragment fragment) {
      motmPredictionFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Injects the card views. CardView is the supertype, and nothing is injected into it.
   */
  private final class ViewComponentImpl implements ViewComponent {
    private MembersInjector<ActivityCardView> activityCardViewMembersInjector;
    private final ViewModule viewModule;
    private MembersInjector<FixtureView> fixtureViewMembersInjector;

    private ViewComponentImpl(ViewModule viewModule) {
      // A null module is rejected here, as in the other subcomponents.
      if (viewModule == null) {
        throw new NullPointerException();
      }
      this.viewModule = viewModule;
      initialize();
    }

    private void initialize() {
      // Both views get only the shared Picasso, so every card loads its images through one
      // instance and its cache.
      this.fixtureViewMembersInjector = FixtureView_MembersInjector.create(MembersInjectors.<CardView>noOp(), providePicassoProvider);
      this.activityCardViewMembersInjector = ActivityCardView_MembersInjector.create(MembersInjectors.<CardView>noOp(), providePicassoProvider);
    }

    @Override
    public void inject(FixtureView view) {
      fixtureViewMembersInjector.injectMembers(view);
    }

    @Override
    public void inject(ActivityCardView view) {
      activityCardViewMembersInjector.injectMembers(view);
    }
  }

  /**
   * Gives AccountService a Google API client made by the supplied module. AccountService gets no
   * other field from this component.
   */
  private final class GoogleApiClientComponentImpl implements GoogleApiClientComponent {
    private final GoogleApiClientModule googleApiClientModule;
    private Provider<GoogleApiClient> provideCredentialsGoogleApiClientProvider;
    private MembersInjector<AccountService> accountServiceMembersInjector;

    private GoogleApiClientComponentImpl(GoogleApiClientModule googleApiClientModule) {
      if (googleApiClientModule == null) {
        throw new NullPointerException();
      }
      this.googleApiClientModule = googleApiClientModule;
      initialize();
    }

    private void initialize() {
      // Not wrapped in ScopedProvider, so each get calls the module method again. Each
      // AccountService injection therefore receives whatever that method returns at that moment.
      this.provideCredentialsGoogleApiClientProvider = GoogleApiClientModule_ProvideCredentialsGoogleApiClientFactory.create(googleApiClientModule);
      // No supertype injector is passed here, unlike the activities, fragments and widget update
      // services.
      this.accountServiceMembersInjector = AccountService_MembersInjector.create(provideCredentialsGoogleApiClientProvider);
    }

    @Override
    public void inject(AccountService accountService) {
      accountServiceMembersInjector.injectMembers(accountService);
    }
  }

  /**
   * Injects the two widget update services. Both get the shared FanScore service and Picasso, and
   * the no-op Service injector fills nothing from android.app.Service.
   */
  private final class ServiceComponentImpl implements ServiceComponent {
    private MembersInjector<FixtureWidgetProvider$UpdateService> fixtureWidgetProvider$UpdateServiceMembersInjector;
    private MembersInjector<ProfileWidgetProvider$UpdateService> profileWidgetProvider$UpdateServiceMembersInjector;

    private ServiceComponentImpl() {
      initialize();
    }

    private void initialize() {
      this.fixtureWidgetProvider$UpdateServiceMembersInjector = FixtureWidgetProvider$UpdateService_MembersInjector.create(MembersInjectors.<Service>noOp(), provideFanScoreServiceProvider, providePicassoProvider);
      this.profileWidgetProvider$UpdateServiceMembersInjector = ProfileWidgetProvider$UpdateService_MembersInjector.create(MembersInjectors.<Service>noOp(), provideFanScoreServiceProvider, providePicassoProvider);
    }

    @Override
    public void inject(FixtureWidgetProvider$UpdateService service) {
      // The service calls this itself, and until it does, this component has not filled its
      // FanScore service or Picasso fields.
      fixtureWidgetProvider$UpdateServiceMembersInjector.injectMembers(service);
    }

    @Override
    public void inject(ProfileWidgetProvider$UpdateService service) {
      profileWidgetProvider$UpdateServiceMembersInjector.injectMembers(service);
    }
  }
}
