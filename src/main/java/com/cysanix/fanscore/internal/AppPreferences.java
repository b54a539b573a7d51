/*
 * Declares three boolean settings: notifications, email notifications, viewed intro screens.
 */
package com.cysanix.fanscore.internal;

public interface AppPreferences {

    boolean notifications();

    boolean emailNotifications();

    boolean viewedIntroScreens();

}
