/*
 * Stores the signed-in user's profile in local preferences, mirrors the user's identity to the
 * tracker, and picks placeholder profile images. The three save methods write to
 * profilePreferences, while the email-notification flag lives in appPreferences. clearProfile
 * empties both stores and the tracker fields. Every placeholder lookup ends in
 * getProfileImagePlaceholderAtIndex, with the index taken from the stored avatar index, a hash of
 * the username, or a random draw. The package-visible fields must be filled before any call, as
 * ProfileService_ does.
 */
package com.cysanix.fanscore.service;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;

import com.cysanix.fanscore.BuildConfig;
import com.cysanix.fanscore.internal.AppPreferences_;
import com.cysanix.fanscore.internal.ProfilePreferences_;
import com.cysanix.fanscore.internal.logging.FanScoreTracker;
import com.cysanix.fanscore.service.request.profile.model.ProfileUpdate;
import com.cysanix.fanscore.service.response.profile.model.Profile;
import com.cysanix.fanscore.synergy.R;

import java.util.Random;

public class ProfileService {
    AppPreferences_ appPreferences;

    ProfilePreferences_ profilePreferences;

    FanScoreTracker tracker;

    Context context;

    /**
     * Size of the placeholder image array; chosen indices are kept below it, and a value of zero
     * would make the modulo and nextInt calls throw.
     */
    Integer placeholderCount;

    public void saveToken(String token) {
        profilePreferences.edit().token().put(token).apply();
    }

    public void saveProfile(Profile profile) {
        // The score map is keyed by the club ID as a string, and a missing entry yields null,
        // which is stored below as 0 points.
        final Integer fanScorePoints = profile.getScore().get(BuildConfig.CLUB_ID.toString());

        profilePreferences.edit()
                .email().put(profile.getEmail())
                .username().put(profile.getUsername())
                .firstName().put(profile.getFirstName())
                .lastName().put(profile.getLastName())
                .country().put(profile.getCountry())
                .city().put(profile.getCity())
                .points().put(fanScorePoints != null ? fanScorePoints : 0)
                .apply();

        appPreferences.emailNotifications().put(profile.getEmailNotifications());

        tracker.setUserIdentifier(profile.getId());
        tracker.setUserEmail(profile.getEmail());
        tracker.setUsername(profile.getUsername());
    }

    /**
     * Merges a partial update: a null or empty string, a null avatar index or a null flag leaves
     * the stored value untouched, so only the supplied fields are overwritten.
     */
    public void saveProfileUpdate(ProfileUpdate profileUpdate) {
        ProfilePreferences_.ProfilePreferencesEditor_ editor = profilePreferences.edit();

        String email = profileUpdate.getEmail();
        if (!TextUtils.isEmpty(email)) {
            editor.email().put(email);
        }
        String username = profileUpdate.getUsername();
        if (!TextUtils.isEmpty(username)) {
            editor.username().put(username);
        }
        String firstName = profileUpdate.getFirstName();
        if (!TextUtils.isEmpty(firstName)) {
            editor.firstName().put(firstName);
        }
        String lastName = profileUpdate.getLastName();
        if (!TextUtils.isEmpty(lastName)) {
            editor.lastName().put(lastName);
        }
        String country = profileUpdate.getCountry();
        if (!TextUtils.isEmpty(country)) {
            editor.country().put(country);
        }
        String city = profileUpdate.getCity();
        if (!TextUtils.isEmpty(city)) {
            editor.city().put(city);
        }
        Integer avatarIndex = profileUpdate.getAvatarIndex();
        if (avatarIndex != null) {
            editor.avatarIndex().put(avatarIndex);
        }
        Boolean emailNotifications = profileUpdate.getEmailNotifications();
        if (emailNotifications != null) {
            appPreferences.emailNotifications().put(emailNotifications);
        }

        // Runs before the tracker lines so the reads below return this update merged with the
        // earlier values.
        editor.apply();

        // The stored values, so a partial update keeps the signed-in identity.
        tracker.setUserEmail(profilePreferences.email().get());
        tracker.setUsername(profilePreferences.username().get());
    }

    /**
     * The notification flag is kept in appPreferences outside profilePreferences, so clear() alone
     * would leave it behind.
     */
    public void clearProfile() {
        profilePreferences.clear();
        appPreferences.emailNotifications().remove();

        tracker.setUserIdentifier("");
        tracker.setUserEmail("");
        tracker.setUsername("");
    }

    /**
     * Prefers the index the user picked; without one, it derives an index from the stored
     * username, so the same name always maps to the same image.
     */
    public int getProfileImagePlaceholder() {
        if (profilePreferences.avatarIndex().exists()) {
            int avatarIndex = profilePreferences.avatarIndex().get();
            // A stored index beyond the available placeholders falls back to the first one
            if (avatarIndex < placeholderCount) {
                return getProfileImagePlaceholderAtIndex(avatarIndex);
            } else {
                return getProfileImagePlaceholderAtIndex(0);
            }
        } else {
            return getProfileImagePlaceholder(profilePreferences.username().get());
        }
    }

    /**
     * Java's % keeps the sign of the hash, so abs brings the result into 0..placeholderCount-1;
     * for example, a hash of -7 with 5 placeholders gives -7 % 5 = -2, which becomes index 2.
     */
    public int getProfileImagePlaceholder(String username) {
        int placeholderIndex = Math.abs(username.hashCode() % placeholderCount);
        return getProfileImagePlaceholderAtIndex(placeholderIndex);
    }

    public int getRandomProfileImagePlaceholderIndex() {
        Random rand = new Random();
        return rand.nextInt(placeholderCount);
    }

    /**
     * Resolves the index through the placeholder resource array and returns 0 when the slot holds
     * no resource; recycle releases the TypedArray and must come after the read.
     */
    public int getProfileImagePlaceholderAtIndex(int index) {
        TypedArray imgs = context.getResources().obtainTypedArray(R.array.profile_image_placeholders);
        int resourceId = imgs.getResourceId(index, 0);
        imgs.recycle();
        return resourceId;
    }
}
