/*
 * Builds the app's network stack and shared helpers from one Context. provideOkHttpClient makes
 * the token-carrying client, and provideRetrofit puts that client and the Gson from provideGson
 * behind a base URL chosen by the build's staging flag. The two service methods then create REST
 * interfaces from that Retrofit. The generated factories in this package call these methods and
 * feed one provider's result into the next. provideGson, provideOkHttpClient and provideRetrofit
 * build a new object on every call.
 */
package com.cysanix.fanscore.internal.di.module;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.cysanix.fanscore.BuildConfig;
import com.cysanix.fanscore.internal.ProfilePreferences_;
import com.cysanix.fanscore.internal.event.FanScoreBus_;
import com.cysanix.fanscore.internal.view.BaseActivity;
import com.cysanix.fanscore.service.FanScoreService;
import com.cysanix.fanscore.service.FanScoreServiceV2;
import com.cysanix.fanscore.synergy.R;
import com.facebook.login.LoginManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Application-wide bindings: the REST services on one authenticated client, Gson, Picasso and the
 * device id.
 */
public class ApplicationModule {

    /**
     * The date format of the server's JSON, as ProfileUpdate writes it.
     */
    static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * Compared with every response's status code, so a 401 from any endpoint raises the
     * token-expired event.
     */
    static final int HTTP_UNAUTHORIZED = 401;

    /**
     * Used for resource strings, the profile preferences, the bus lookup, Picasso and the content
     * resolver.
     */
    private final Context context;

    public ApplicationModule(Context context) {
        this.context = context;
    }

    public Gson provideGson() {
        // Request bodies and replies share this one pattern; it has no time-zone part, so dates
        // are read and written in the device's zone.
        return new GsonBuilder().setDateFormat(DATE_FORMAT).create();
    }

    /**
     * Sends the stored token with each request; a 401 reply posts TokenExpiredEvent on the main
     * thread, where BaseActivity sends the user back to sign-in.
     */
    public OkHttpClient provideOkHttpClient() {
        // The token is read inside intercept on each request, so a token saved or cleared after
        // the client is built applies to the next call.
        final ProfilePreferences_ profilePreferences = new ProfilePreferences_(context);
        // OkHttp runs interceptors on its own threads; this handler moves the bus post onto the
        // main thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // The builder first passes through the build config's STETHO hook, and the auth
        // interceptor is added to the builder that hook returns.
        return BuildConfig.STETHO.configureInterceptor(new OkHttpClient.Builder())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder request = chain.request().newBuilder();
                        // Without a stored token the request is sent with no Authorization header.
                        if (profilePreferences.token().exists()) {
                            request.header("Authorization", "Bearer " + profilePreferences.token().get());
                        }
                        Response response = chain.proceed(request.build());
                        // The 401 response is still returned, so the caller's Retrofit callback
                        // also sees it as an unsuccessful reply alongside the event.
                        if (response.code() == HTTP_UNAUTHORIZED) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    FanScoreBus_.getInstance_(context).post(new BaseActivity.TokenExpiredEvent());
                                }
                            });
                        }
                        return response;
                    }
                })
                .build();
    }

    public Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        // The staging flag picks which string resource holds the base URL.
        String baseUrl = context.getString(BuildConfig.STAGING
                ? R.string.fanscore_base_url_staging : R.string.fanscore_base_url);
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * Both service interfaces come from the same Retrofit argument, so they share its client,
     * token header and base URL.
     */
    public FanScoreService provideFanScoreService(Retrofit retrofit) {
        return retrofit.create(FanScoreService.class);
    }

    public FanScoreServiceV2 provideFanScoreServiceV2(Retrofit retrofit) {
        return retrofit.create(FanScoreServiceV2.class);
    }

    public Picasso providePicasso() {
        return Picasso.with(context);
    }

    /**
     * Facebook's login manager, used to log out of Facebook along with the app.
     */
    public LoginManager provideLoginManager() {
        return LoginManager.getInstance();
    }

    /**
     * The device id sent as deviceUUID with the account requests.
     */
    public String provideDeviceUuid() {
        // Read from secure settings on each call, not cached.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
