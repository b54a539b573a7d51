/*
 * Stores the user profile in a private shared-preferences file named "ProfilePreferences", with
 * one typed field per ProfilePreferences method. Readers get each value through the methods here,
 * with empty string or zero returned when the key is absent; writes go through edit(), whose
 * editor uses the same key strings and value types. Because a key read with a different type than
 * it was stored with makes SharedPreferences throw ClassCastException, a key's type must stay the
 * same in both the reader and the editor.
 */
package com.cysanix.fanscore.internal;

import android.content.Context;
import android.content.SharedPreferences;

import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.IntPrefEditorField;
import org.androidannotations.api.sharedpreferences.IntPrefField;
import org.androidannotations.api.sharedpreferences.LongPrefEditorField;
import org.androidannotations.api.sharedpreferences.LongPrefField;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefEditorField;
import org.androidannotations.api.sharedpreferences.StringPrefField;

public final class ProfilePreferences_ extends SharedPreferencesHelper {
  public ProfilePreferences_(Context context) {
    // Kept apart from the default preferences file that AppPreferences_ uses, so clearing one
    // leaves the other intact.
    super(context.getSharedPreferences("ProfilePreferences", Context.MODE_PRIVATE));
  }

  public ProfilePreferences_.ProfilePreferencesEditor_ edit() {
    return new ProfilePreferences_.ProfilePreferencesEditor_(getSharedPreferences());
  }

  public StringPrefField email() {
    // An absent key and a stored empty string read the same, so callers cannot tell "never set"
    // from "set to empty".
    return stringField("email", "");
  }

  public StringPrefField username() {
    return stringField("username", "");
  }

  public StringPrefField firstName() {
    return stringField("firstName", "");
  }

  public StringPrefField lastName() {
    return stringField("lastName", "");
  }

  public StringPrefField country() {
    return stringField("country", "");
  }

  public StringPrefField city() {
    return stringField("city", "");
  }

  public IntPrefField points() {
    // Points and rank read as 0 when never stored, which is indistinguishable from a real score of
    // 0.
    return intField("points", 0);
  }

  public IntPrefField rank() {
    return intField("rank", 0);
  }

  public IntPrefField cachedRank() {
    // cachedRank is paired with cachedRankTime below; both read 0 until written, so a time of 0
    // marks a rank that was never cached.
    return intField("cachedRank", 0);
  }

  public LongPrefField cachedRankTime() {
    // Stored as a long, so it must be written with the editor's longField; writing it as an int
    // would make this read throw ClassCastException.
    return longField("cachedRankTime", 0L);
  }

  public IntPrefField avatarIndex() {
    return intField("avatarIndex", 0);
  }

  public StringPrefField token() {
    // The token reads as an empty string when absent, so callers checking for a stored token must
    // test for emptiness rather than null.
    return stringField("token", "");
  }

  /**
   * Editor methods return fields typed on this editor, so several puts can be chained before a
   * single apply or commit writes them.
   */
  public static final class ProfilePreferencesEditor_ extends EditorHelper<ProfilePreferences_.ProfilePreferencesEditor_> {
    ProfilePreferencesEditor_(SharedPreferences sharedPreferences) {
      super(sharedPreferences);
    }

    public StringPrefEditorField<ProfilePreferences_.ProfilePreferencesEditor_> email() {
      return stringField("email");
    }

    public StringPrefEditorField<ProfilePreferences_.ProfilePreferencesEditor_> username() {
      return stringField("username");
    }

    public StringPrefEditorField<ProfilePreferences_.ProfilePreferencesEditor_> firstName() {
      return stringField("firstName");
    }

    public StringPrefEditorField<ProfilePreferences_.ProfilePreferencesEditor_> lastName() {
      return stringField("lastName");
    }

    public StringPrefEditorField<ProfilePreferences_.ProfilePreferencesEditor_> country() {
      return stringField("country");
    }

    public StringPrefEditorField<ProfilePreferences_.ProfilePreferencesEditor_> city() {
      return stringField("city");
    }

    public IntPrefEditorField<ProfilePreferences_.ProfilePreferencesEditor_> points() {
      return intField("points");
    }

    public IntPrefEditorField<ProfilePreferences_.ProfilePreferencesEditor_> rank() {
      return intField("rank");
    }

    public IntPrefEditorField<ProfilePreferences_.ProfilePreferencesEditor_> cachedRank() {
      return intField("cachedRank");
    }

    public LongPrefEditorField<ProfilePreferences_.ProfilePreferencesEditor_> cachedRankTime() {
      return longField("cachedRankTime");
    }

    public IntPrefEditorField<ProfilePreferences_.ProfilePreferencesEditor_> avatarIndex() {
      return intField("avatarIndex");
    }

    public StringPrefEditorField<ProfilePreferences_.ProfilePreferencesEditor_> token() {
      return stringField("token");
    }
  }
}
