package com.cysanix.fanscore.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.a.a.b.c_2;
import org.a.a.b.d_2;
import org.a.a.b.e_2;
import org.a.a.b.n;

public final class AppPreferences_ extends n {
  public AppPreferences_(Context context) {
    // Uses the default shared preferences, the same store that setDefaultValues fills from the
    // preferences XML.
    super(PreferenceManager.getDefaultSharedPreferences(context));
  }

  public AppPreferences_.AppPreferencesEditor_ edit() {
    return new AppPreferences_.AppPreferencesEditor_(getSharedPreferences());
  }

  public d_2 notifications() {
    // Key strings must match the editor's; renaming one side makes it use a different key. The
    // fallback is false.
    return booleanField("notifications", false);
  }

  public d_2 emailNotifications() {
    return booleanField("emailNotifications", false);
  }

  public d_2 viewedIntroScreens() {
    return booleanField("viewedIntroScreens", false);
  }

  /**
   * Editor keys must match the getters above.
   */
  public static final class AppPreferencesEditor_ extends e_2<AppPreferences_.AppPreferencesEditor_> {
    AppPreferencesEditor_(SharedPreferences sharedPreferences) {
      super(sharedPreferences);
    }

    public c_2<AppPreferences_.AppPreferencesEditor_> notifications() {
      return booleanField("notifications");
    }

    public c_2<AppPreferences_.AppPreferencesEditor_> emailNotifications() {
      return booleanField("emailNotifications");
    }

    public c_2<AppPreferences_.AppPreferencesEditor_> viewedIntroScreens() {
      return booleanField("viewedIntroScreens");
    }
  }
}
