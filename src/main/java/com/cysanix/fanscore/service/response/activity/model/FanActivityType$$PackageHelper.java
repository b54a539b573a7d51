/*
 * Static getters and setters for the four package-private fields of FanActivityType, each taking
 * the instance to act on as its first argument. Code holding a FanActivityType can therefore read
 * or replace id, type, desc and clubCategory without going through the class's own accessors.
 */
package com.cysanix.fanscore.service.response.activity.model;

public class FanActivityType$$PackageHelper {

    public static String accessFanActivityType$FG$type(FanActivityType receiver) {
        return receiver.type;
    }

    public static int accessFanActivityType$FG$id(FanActivityType receiver) {
        return receiver.id;
    }

    public static String accessFanActivityType$FG$desc(FanActivityType receiver) {
        return receiver.desc;
    }

    public static ClubCategory accessFanActivityType$FG$clubCategory(FanActivityType receiver) {
        return receiver.clubCategory;
    }

    /**
     * Each setter writes the field directly with no checks, so passing null for a reference field
     * stores null.
     */
    public static void accessFanActivityType$FS$type(FanActivityType receiver, String param) {
        receiver.type = param;
    }

    public static void accessFanActivityType$FS$id(FanActivityType receiver, int param) {
        receiver.id = param;
    }

    public static void accessFanActivityType$FS$desc(FanActivityType receiver, String param) {
        receiver.desc = param;
    }

    public static void accessFanActivityType$FS$clubCategory(FanActivityType receiver, ClubCategory param) {
        receiver.clubCategory = param;
    }

}
