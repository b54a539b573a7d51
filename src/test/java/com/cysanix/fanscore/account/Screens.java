/*
 * Gives the account tests short steps for typing, clicking and reading enabled state, and for
 * finding the fragment the sign-in screen shows. Other steps open a sub-screen from sign-in, read
 * the stored token, and fetch a profile straight from the server with OkHttp.
 */
package com.cysanix.fanscore.account;

import static com.cysanix.fanscore.testing.StandInServer.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.cysanix.fanscore.internal.ProfilePreferences_;
import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.view.account.LoginActivity_;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** What a user does and sees on the account screens. */
final class Screens {

    private Screens() {
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted, so callers see its immediate
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean enabled(Activity activity, int id) {
        return activity.findViewById(id).isEnabled();
    }

    /** The fragment the sign-in screen shows, once its views exist. */
    static Fragment shown(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // A fragment without a view yet counts as not shown, so callers polling with await wait
        // until it can be used.
        return fragment == null || fragment.getView() == null ? null : fragment;
    }

    /** The sign-in screen, once the button with this id has brought this screen up over it. */
    static LoginActivity_ openFromSignIn(int button, Class<? extends Fragment> screen) {
        LoginActivity_ activity = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        click(activity, button);
        await(() -> screen.isInstance(shown(activity)));
        return activity;
    }

    static String storedToken() {
        ProfilePreferences_ preferences = new ProfilePreferences_(RuntimeEnvironment.getApplication());
        // Null when no token has been stored, rather than an empty value.
        return preferences.token().exists() ? preferences.token().get() : null;
    }

    /** The profile the server gives for this token, or null when it refuses the token. */
    static JsonObject profileFor(String baseUrl, String token) throws Exception {
        // baseUrl must end with a slash for the path to join; a null token is sent as the literal
        // text null.
        Request request = new Request.Builder().url(baseUrl + "fan/profile")
                .header("Authorization", "Bearer " + token).build();
        Response response = new OkHttpClient().newCall(request).execute();
        String body = response.body().string();
        // The body is read on every path; a successful response is parsed and its result.profile
        // object returned, and any other status yields null.
        return response.isSuccessful()
                ? new JsonParser().parse(body).getAsJsonObject()
                        .getAsJsonObject("result").getAsJsonObject("profile") : null;
    }
}
