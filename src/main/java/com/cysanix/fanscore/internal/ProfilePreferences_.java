package com.cysanix.fanscore.internal;

import android.content.Context;
import android.content.SharedPreferences;

import org.a.a.b.e_2;
import org.a.a.b.h;
import org.a.a.b.i;
import org.a.a.b.j;
import org.a.a.b.k;
import org.a.a.b.n;
import org.a.a.b.o;
import org.a.a.b.p;

public final class ProfilePreferences_ extends n {
  public ProfilePreferences_(Context context) {
    // A separate private file, kept apart from the default preferences used by AppPreferences_.
    super(context.getSharedPreferences("ProfilePreferences", Context.MODE_PRIVATE));
  }

  public ProfilePreferences_.ProfilePreferencesEditor_ edit() {
    return new ProfilePreferences_.ProfilePreferencesEditor_(getSharedPreferences());
  }

  public p email() {
    // With the empty-string default, a missing email and an empty one cannot be told apart.
    return stringField("email", "");
  }

  public p username() {
    return stringField("username", "");
  }

  public p firstName() {
    return stringField("firstName", "");
  }

  public p lastName() {
    return stringField("lastName", "");
  }

  public p country() {
    return stringField("country", "");
  }

  public p city() {
    return stringField("city", "");
  }

  public i points() {
    // Numeric fields default to 0, so an unset count and a real zero read the same.
    return intField("points", 0);
  }

  public i rank() {
    return intField("rank", 0);
  }

  public i cachedRank() {
    return intField("cachedRank", 0);
  }

  public k cachedRankTime() {
    // Stays 0 until a time is stored; the stored value is a long, not an int.
    return longField("cachedRankTime", 0L);
  }

  public i avatarIndex() {
    return intField("avatarIndex", 0);
  }

  public p token() {
    // Token reads as empty when none was stored.
    return stringField("token", "");
  }

  /**
   * Editor keys and types must match the getters; each key must be written and read as the same
   * type.
   */
  public static final class ProfilePreferencesEditor_ extends e_2<ProfilePreferences_.ProfilePreferencesEditor_> {
    ProfilePreferencesEditor_(SharedPreferences sharedPreferences) {
      super(sharedPreferences);
    }

    public o<ProfilePreferences_.ProfilePreferencesEditor_> email() {
      return stringField("email");
    }

    public o<ProfilePreferences_.ProfilePreferencesEditor_> username() {
      return stringField("username");
    }

    public o<ProfilePreferences_.ProfilePreferencesEditor_> firstName() {
      return stringField("firstName");
    }

    public o<ProfilePreferences_.ProfilePreferencesEditor_> lastName() {
      return stringField("lastName");
    }

    public o<ProfilePreferences_.ProfilePreferencesEditor_> country() {
      return stringField("country");
    }

    public o<ProfilePreferences_.ProfilePreferencesEditor_> city() {
      return stringField("city");
    }

    public h<ProfilePreferences_.ProfilePreferencesEditor_> points() {
      return intField("points");
    }

    public h<ProfilePreferences_.ProfilePreferencesEditor_> rank() {
      return intField("rank");
    }

    public h<ProfilePreferences_.ProfilePreferencesEditor_> cachedRank() {
      return intField("cachedRank");
    }

    public j<ProfilePreferences_.ProfilePreferencesEditor_> cachedRankTime() {
      // Must stay longField; SharedPreferences throws ClassCastException when a long key is read
      // as an int.
      return longField("cachedRankTime");
    }

    public h<ProfilePreferences_.ProfilePreferencesEditor_> avatarIndex() {
      return intField("avatarIndex");
    }

    public o<ProfilePreferences_.ProfilePreferencesEditor_> token() {
      return stringField("token");
    }
  }
}
