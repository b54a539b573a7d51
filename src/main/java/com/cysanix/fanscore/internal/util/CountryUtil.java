/*
 * Maps between country names and country codes using the JVM's available locales, and builds a
 * sorted list of country names for a picker. Names come from getDisplayCountry, so they follow the
 * device's default locale, and a name only maps back to a code under that same locale.
 */
package com.cysanix.fanscore.internal.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CountryUtil {
    public static List<String> getCountries() {
        List<String> countries = new ArrayList<>();
        Locale[] locales = Locale.getAvailableLocales();
        for (Locale locale : locales) {
            String country = locale.getDisplayCountry();
            // Many locales share a country (for example, several languages for one country), so
            // names are de-duplicated, and locales with a blank country are skipped.
            if (country.trim().length()>0 && !countries.contains(country)) {
                countries.add(country);
            }
        }

        Collections.sort(countries);
        String defaultCountry = Locale.getDefault().getDisplayCountry();
        // The device's own country is moved to the front rather than left in its sorted place;
        // remove drops only its first match, which is its only one because of the de-duplication
        // above.
        countries.remove(defaultCountry);
        countries.add(0, defaultCountry);

        return countries;
    }

    public static String getCountryCode(String countryName) {
        for (Locale locale : Locale.getAvailableLocales()) {
            // The first locale whose display name matches wins; an empty or unmatched name is
            // returned unchanged rather than as null.
            if (!TextUtils.isEmpty(countryName) && locale.getDisplayCountry().equals(countryName)) {
                countryName = locale.getCountry();
                break;
            }
        }

        return countryName;
    }

    public static String getCountryDisplayName(String countryCode) {
        for (Locale locale : Locale.getAvailableLocales()) {
            // The reverse of getCountryCode: an unknown or empty code is returned as given, so
            // callers may get the code back instead of a name.
            if (!TextUtils.isEmpty(countryCode) && locale.getCountry().equals(countryCode)) {
                countryCode = locale.getDisplayCountry();
                break;
            }
        }

        return countryCode;
    }
}
