/*
 * Lists the app's tracked screens, each pairing a readable name with a lowercase snake_case
 * identifier. Answers and Snowplow receive both values, while Google Analytics receives only the
 * name.
 */
package com.cysanix.fanscore.internal.logging;

public enum Screen {
    INTRO("Intro", "intro"),
    LOGIN("Login", "login"),
    EMAIL_LOGIN("Email Login", "email_login"),
    REGISTER("Register", "register"),
    FORGOTTEN_PASSWORD("Forgotten Password", "forgotten_password"),
    RESET_PASSWORD("Reset Password", "reset_password"),
    /**
     * The constant name differs from what the trackers see: UPDATE_PROFILE is reported as Edit
     * Profile and edit_profile.
     */
    UPDATE_PROFILE("Edit Profile", "edit_profile"),
    COMPLETE_PROFILE("Complete Profile", "complete_profile"),
    LEADERBOARD("Leaderboard", "leaderboard"),
    SCORE_HISTORY("Score History", "score_history"),
    VIEW_PROFILE("View Profile", "view_profile"),
    FIXTURES("Fixtures", "fixtures"),
    ACTIVITIES("Activity List", "activity_list"),
    HALF_TIME("Half-Time Activity", "half_time"),
    FULL_TIME("Full-Time Activity", "full_time"),
    GOLDEN_GOAL("Golden Goal Activity", "golden_goal"),
    FIRST_SCORER("First Scorer Activity", "first_scorer"),
    MOTM("MOTM Activity", "motm"),
    PREFERENCES("Preferences", "preferences"),
    FEEDBACK("Feedback", "feedback"),
    REPORT_ABUSE("Report Abuse", "report_abuse");

    private String name;
    private String identifier;

    /**
     * getName returns the display text stored here, while Enum.name() still returns the constant.
     * For example, MOTM gives name() MOTM and getName() MOTM Activity.
     */
    private Screen(String screenName, String screenIdentifier) {
        this.name = screenName;
        this.identifier = screenIdentifier;
    }

    public String getName() {
        return this.name;
    }

    public String getIdentifier() {
        return this.identifier;
    }
}
