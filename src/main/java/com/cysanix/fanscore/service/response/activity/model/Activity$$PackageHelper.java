/*
 * Gives code outside the package static read and write access to nine package-private fields of
 * Activity. Each $FG$ method returns one field of the target and each $FS$ method assigns it. None
 * of them checks the target, so passing a null target throws NullPointerException on the field
 * access.
 */
package com.cysanix.fanscore.service.response.activity.model;

public class Activity$$PackageHelper {
  public static String accessActivity$FG$name(Activity target) {
    return target.name;
  }

  public static String accessActivity$FG$sponsorColourLarge(Activity target) {
    return target.sponsorColourLarge;
  }

  /**
   * validFrom and validTo are primitive longs, so these getters never return null; an unset field
   * reads as 0.
   */
  public static long accessActivity$FG$validTo(Activity target) {
    return target.validTo;
  }

  /**
   * Returns the stored FanActivityType reference itself, so changes made through it show up in the
   * Activity.
   */
  public static FanActivityType accessActivity$FG$fanActivityType(Activity target) {
    return target.fanActivityType;
  }

  public static String accessActivity$FG$sponsorMessage(Activity target) {
    return target.sponsorMessage;
  }

  public static long accessActivity$FG$validFrom(Activity target) {
    return target.validFrom;
  }

  public static String accessActivity$FG$sponsorUrl(Activity target) {
    return target.sponsorUrl;
  }

  public static String accessActivity$FG$sponsorColour(Activity target) {
    return target.sponsorColour;
  }

  public static long accessActivity$FG$id(Activity target) {
    return target.id;
  }

  public static void accessActivity$FS$name(Activity target, String value) {
    target.name = value;
  }

  public static void accessActivity$FS$sponsorColourLarge(Activity target, String value) {
    target.sponsorColourLarge = value;
  }

  public static void accessActivity$FS$validTo(Activity target, long value) {
    target.validTo = value;
  }

  /**
   * Stores the reference as given; null is accepted, and the parcel writers encode a null type as
   * a lone -1 flag.
   */
  public static void accessActivity$FS$fanActivityType(Activity target, FanActivityType value) {
    target.fanActivityType = value;
  }

  public static void accessActivity$FS$sponsorMessage(Activity target, String value) {
    target.sponsorMessage = value;
  }

  public static void accessActivity$FS$validFrom(Activity target, long value) {
    target.validFrom = value;
  }

  public static void accessActivity$FS$sponsorUrl(Activity target, String value) {
    target.sponsorUrl = value;
  }

  public static void accessActivity$FS$sponsorColour(Activity target, String value) {
    target.sponsorColour = value;
  }

  public static void accessActivity$FS$id(Activity target, long value) {
    target.id = value;
  }
}
