/*
 * Static accessors that let code outside the package read and assign ClubCategory's
 * package-private name and id; a null target throws NullPointerException.
 */
package com.cysanix.fanscore.service.response.activity.model;

public class ClubCategory$$PackageHelper {
  public static String accessClubCategory$FG$name(ClubCategory target) {
    return target.name;
  }

  public static long accessClubCategory$FG$id(ClubCategory target) {
    return target.id;
  }

  public static void accessClubCategory$FS$name(ClubCategory target, String value) {
    target.name = value;
  }

  public static void accessClubCategory$FS$id(ClubCategory target, long value) {
    target.id = value;
  }
}
