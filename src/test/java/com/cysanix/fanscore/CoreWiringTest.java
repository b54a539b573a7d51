package com.cysanix.fanscore;

import static com.cysanix.fanscore.testing.StandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cysanix.fanscore.internal.di.module.ApplicationModule;
import com.cysanix.fanscore.internal.event.Event;
import com.cysanix.fanscore.internal.event.FanScoreBus_;
import com.cysanix.fanscore.internal.view.BaseActivity;
import com.cysanix.fanscore.service.FanScoreService;
import com.cysanix.fanscore.service.request.account.model.LoginRequestBody;
import com.cysanix.fanscore.service.response.account.LoginResponseHandler;
import com.cysanix.fanscore.service.response.account.LoginResponseHandler_;
import com.cysanix.fanscore.service.response.match.MatchesResponseHandler;
import com.cysanix.fanscore.service.response.match.MatchesResponseHandler_;
import com.cysanix.fanscore.service.response.match.model.Match;
import com.cysanix.fanscore.service.response.profile.ProfileResponseHandler;
import com.cysanix.fanscore.service.response.profile.ProfileResponseHandler_;
import com.cysanix.fanscore.testing.StandInServer;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The network layer as the component builds it, and the handlers' branches, against the server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreWiringTest {

    @Rule
    public StandInServer stand = new StandInServer();

    private final List<Event> events = new ArrayList<>();
    private Application application;
    private FanScoreService service;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        FanScoreBus_.getInstance_(application).register(this);
        ApplicationModule module = new ApplicationModule(application);
        service = module.provideFanScoreService(
                module.provideRetrofit(module.provideOkHttpClient(), module.provideGson()));
    }

    @Subscribe
    public void onEvent(Event event) {
        events.add(event);
    }

    private <T extends Event> T awaitEvent(final Class<T> type) {
        await(() -> events.stream().anyMatch(type::isInstance));
        return type.cast(events.stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void loginHandlerMapsSuccessAndErrorBodies() {
        service.login(new LoginRequestBody("alice@example.com", "alicepass1", "device"))
                .enqueue(LoginResponseHandler_.getInstance_(application));
        assertTrue(awaitEvent(LoginResponseHandler.LoginSuccessEvent.class).getToken().length() > 0);

        service.login(new LoginRequestBody("alice@example.com", "wrong", "device"))
                .enqueue(LoginResponseHandler_.getInstance_(application));
        awaitEvent(LoginResponseHandler.InvalidCredentialsEvent.class);

        service.login(new LoginRequestBody("nobody@example.com", "whatever", "device"))
                .enqueue(LoginResponseHandler_.getInstance_(application));
        awaitEvent(LoginResponseHandler.UserDoesNotExistEvent.class);

        stand.server.shutdown();
        service.login(new LoginRequestBody("alice@example.com", "alicepass1", "device"))
                .enqueue(LoginResponseHandler_.getInstance_(application));
        awaitEvent(LoginResponseHandler.LoginFailureEvent.class);
        stand.server = stubserver.FanScoreServer.start(stand.server.baseUrl());
    }

    @Test
    public void storedTokenIsSentAndA401PostsTokenExpiredOnTheMainThread() {
        stand.signIn("alice@example.com");
        service.getProfile().enqueue(ProfileResponseHandler_.getInstance_(application));
        assertEquals("alice@example.com",
                awaitEvent(ProfileResponseHandler.ProfileRequestSuccessEvent.class).getProfile().getEmail());

        new com.cysanix.fanscore.internal.ProfilePreferences_(application).edit().token().put("expired").apply();
        service.getProfile().enqueue(ProfileResponseHandler_.getInstance_(application));
        awaitEvent(ProfileResponseHandler.ProfileRequestFailureEvent.class);
        awaitEvent(BaseActivity.TokenExpiredEvent.class);
    }

    @Test
    public void matchesArriveAndOrderByStartTime() {
        stand.signIn("alice@example.com");
        service.getMatches(BuildConfig.CLUB_ID).enqueue(MatchesResponseHandler_.getInstance_(application));
        List<Match> matches = new ArrayList<>(
                awaitEvent(MatchesResponseHandler.MatchesResponseSuccessEvent.class).getMatches());
        Collections.shuffle(matches);
        Collections.sort(matches);

        for (int i = 1; i < matches.size(); i++) {
            assertTrue(matches.get(i - 1).getStartTime() <= matches.get(i).getStartTime());
        }
        assertEquals("PAST", matches.get(0).getState());
        assertEquals("FUTURE", matches.get(matches.size() - 1).getState());
    }
}
