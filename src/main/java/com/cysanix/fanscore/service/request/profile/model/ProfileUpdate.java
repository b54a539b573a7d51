/*
 * Describes a partial profile change and turns it into a string map for a request. Callers fill a
 * Builder with only the fields they want changed and call build. The builder's values are copied
 * into this object's private fields. toRequestBody then emits a key only for fields that are set.
 * Strings are passed through as given, except gender, birthday, country and the picture, which are
 * reformatted or encoded first. Absent fields are left out of the map rather than sent as empty
 * values.
 */
package com.cysanix.fanscore.service.request.profile.model;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import com.cysanix.fanscore.internal.util.CountryUtil;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ProfileUpdate {

    private String username;
    private String email;
    private String firstName;
    private String lastName;
    private String gender;
    private Date birthday;
    private String country;
    private String city;
    private Bitmap profilePicture;
    private Integer avatarIndex;
    private Boolean emailNotifications;

    /**
     * Package-private, so outside the package an instance comes only from Builder.build. Field
     * references are copied as they are, so the Date and Bitmap are shared with the builder, not
     * duplicated.
     */
    ProfileUpdate(Builder builder) {
        this.username = builder.username;
        this.email = builder.email;
        this.firstName = builder.firstName;
        this.lastName = builder.lastName;
        this.gender = builder.gender;
        this.birthday = builder.birthday;
        this.country = builder.country;
        this.city = builder.city;
        this.profilePicture = builder.profilePicture;
        this.avatarIndex = builder.avatarIndex;
        this.emailNotifications = builder.emailNotifications;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getGender() {
        return gender;
    }

    public Date getBirthday() {
        return birthday;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public Bitmap getProfilePicture() {
        return profilePicture;
    }

    public Integer getAvatarIndex() {
        return avatarIndex;
    }

    public Boolean getEmailNotifications() {
        return emailNotifications;
    }

    /**
     * Null and empty strings are both skipped by TextUtils.isEmpty, so clearing a field to ""
     * cannot be expressed through this map. A fresh HashMap is built on each call.
     */
    public Map<String,String> toRequestBody() {
        Map<String, String> map = new HashMap<>();

        if (!TextUtils.isEmpty(username))
            map.put("username", username);

        if (!TextUtils.isEmpty(email))
            map.put("email", email);

        if (!TextUtils.isEmpty(firstName))
            map.put("firstName", firstName);

        if (!TextUtils.isEmpty(lastName))
            map.put("lastName", lastName);

        // Lowercased with the device's default locale, so "Male" is sent as "male".
        if (!TextUtils.isEmpty(gender))
            map.put("gender", gender.toLowerCase(Locale.getDefault()));

        if (birthday != null) {
            // A new formatter is made on each call and uses the device's default time zone, with
            // no zone marker in the output. A local midnight on 5 March 1990 becomes
            // "1990-03-05T00:00:00".
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            String birthdayFormatted = format.format(birthday);
            map.put("birthday", birthdayFormatted);
        }

        if (!TextUtils.isEmpty(country)) {
            // The stored country value is not sent as-is; whatever CountryUtil.getCountryCode
            // returns for it is sent.
            map.put("country", CountryUtil.getCountryCode(country));
        }

        if (!TextUtils.isEmpty(city))
            map.put("city", city);

        // Only null is skipped, so an index of 0 is still sent as "0".
        if (avatarIndex != null)
            map.put("avatarIndex", avatarIndex.toString());

        // Only null is skipped, so false is sent as the string "false".
        if (emailNotifications != null)
            map.put("emailNotifications", emailNotifications.toString());

        if (profilePicture != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The bitmap is encoded as PNG; the quality argument of 100 has no effect on this
            // lossless format. The whole image is held in memory as bytes before encoding.
            profilePicture.compress(Bitmap.CompressFormat.PNG, 100, baos);
            // With Base64.DEFAULT the output contains line breaks, so the value is multi-line text
            // rather than a single line.
            map.put("profilePicture", Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT));
        }

        return map;
    }


    /**
     * Mutable and not thread-safe. Each setter stores its argument and returns the same builder
     * for chaining. Passing null leaves that field out of the request body. The fields are
     * package-private so the ProfileUpdate constructor can read them directly.
     */
    public static final class Builder {

        String username;
        String email;
        String firstName;
        String lastName;
        String gender;
        Date birthday;
        String country;
        String city;
        Bitmap profilePicture;
        Integer avatarIndex;
        Boolean emailNotifications;

        public Builder username(String username) {
            this.username = username;
            return this;
        }

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public Builder firstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder gender(String gender) {
            this.gender = gender;
            return this;
        }

        public Builder birthday(Date birthday) {
            this.birthday = birthday;
            return this;
        }

        public Builder country(String country) {
            this.country = country;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder profilePicture(Bitmap profilePicture) {
            this.profilePicture = profilePicture;
            return this;
        }

        public Builder avatarIndex(Integer avatarIndex) {
            this.avatarIndex = avatarIndex;
            return this;
        }

        public Builder emailNotifications(Boolean emailNotifications) {
            this.emailNotifications = emailNotifications;
            return this;
        }

        /**
         * Each call makes a new ProfileUpdate from the builder's current values. Reusing the
         * builder afterwards does not change instances already built, but they still share the
         * same Date and Bitmap objects.
         */
        public ProfileUpdate build() {
            return new ProfileUpdate(this);
        }
    }
}
