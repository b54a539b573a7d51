package com.cysanix.fanscore.service.response.profile.model;

import java.util.Date;
import java.util.Map;

/**
 * The signed-in fan's profile as the server sends it. The score map is keyed by club id.
 */
public class Profile {

    private String id;
    private String email;
    private String username;
    private String firstName;
    private String lastName;
    private String gender;
    private String country;
    private String city;
    private Date birthday;
    private String profilePicture;
    private Map<String, Integer> score;
    private Boolean emailNotifications;
    private String status;

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getUsername() {
        return username;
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

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public Date getBirthday() {
        return birthday;
    }

    /**
     * Base64 image data, or null when the fan has none.
     */
    public String getProfilePicture() {
        return profilePicture;
    }

    public Map<String, Integer> getScore() {
        return score;
    }

    public Boolean getEmailNotifications() {
        return emailNotifications;
    }

    /**
     * "FULL" once every required field is filled.
     */
    public String getStatus() {
        return status;
    }
}
