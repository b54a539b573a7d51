/*
 * Reads and writes the three boolean settings of AppPreferences in the context's default shared
 * preferences, each falling back to false when the key is absent. Values are read through the
 * field methods here; writes go through edit(), whose editor names the same key strings, so
 * renaming a key in one place without the other splits reads from writes.
 */
package com.cysanix.fanscore.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.androidannotations.api.sharedpreferences.BooleanPrefEditorField;
import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;

public final class AppPreferences_ extends SharedPreferencesHelper {
  public AppPreferences_(Context context) {
    // This is the same file that PreferenceManager.setDefaultValues fills at startup, so any
    // default written there under one of these keys replaces the false fallback.
    super(PreferenceManager.getDefaultSharedPreferences(context));
  }

  public AppPreferences_.AppPreferencesEditor_ edit() {
    return new AppPreferences_.AppPreferencesEditor_(getSharedPreferences());
  }

  public BooleanPrefField notifications() {
    return booleanField("notifications", false);
  }

  public BooleanPrefField emailNotifications() {
    return booleanField("emailNotifications", false);
  }

  public BooleanPrefField viewedIntroScreens() {
    return booleanField("viewedIntroScreens", false);
  }

  public static final class AppPreferencesEditor_ extends EditorHelper<AppPreferences_.AppPreferencesEditor_> {
    AppPreferencesEditor_(SharedPreferences sharedPreferences) {
      super(sharedPreferences);
    }

    public BooleanPrefEditorField<AppPreferences_.AppPreferencesEditor_> notifications() {
      return booleanField("notifications");
    }

    public BooleanPrefEditorField<AppPreferences_.AppPreferencesEditor_> emailNotifications() {
      return booleanField("emailNotifications");
    }

    public BooleanPrefEditorField<AppPreferences_.AppPreferencesEditor_> viewedIntroScreens() {
      return booleanField("viewedIntroScreens");
    }
  }
}
