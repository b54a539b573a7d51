/*
 * Model of a fan activity kind that holds an id, type, desc and ClubCategory, and maps the numeric
 * id to drawables, an info string and a points value. Each lookup matches id against the constants
 * HALF_TIME_SCORE to MOTM (1 to 4). Any other id, including FIRST_SCORER (5), takes the default
 * branch of the resource lookups.
 */
package com.cysanix.fanscore.service.response.activity.model;

import com.cysanix.fanscore.synergy.R;

public class FanActivityType {

    public static final int HALF_TIME_SCORE = 1;
    public static final int FULL_TIME_SCORE = 2;
    public static final int GOLDEN_GOAL = 3;
    public static final int MOTM = 4;
    public static final int FIRST_SCORER = 5;

    /**
     * The fields are package-private so the parcel wrapper and the package helper can set them
     * directly.
     */
    int id;
    String type;
    String desc;
    ClubCategory clubCategory;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * FIRST_SCORER has no case here, so id 5 and any unknown id both return the default drawable.
     */
    public int getPlaceholderImage() {
        switch(id) {
            case HALF_TIME_SCORE:
                return R.drawable.ht_icon;
            case FULL_TIME_SCORE:
                return R.drawable.ft_icon;
            case GOLDEN_GOAL:
                return R.drawable.gg_icon;
            case MOTM:
                return R.drawable.motm_icon;
            default:
                return R.drawable.fs_icon;
        }
    }

    public int getPlaceholderBackground() {
        switch(id) {
            case HALF_TIME_SCORE:
                return R.drawable.ht_background;
            case FULL_TIME_SCORE:
                return R.drawable.ft_background;
            case GOLDEN_GOAL:
                return R.drawable.gg_background;
            case MOTM:
                return R.drawable.motm_background;
            default:
                return R.drawable.fs_background;
        }
    }

    public int getInfo() {
        switch(id) {
            case HALF_TIME_SCORE:
                return R.string.activity_half_time_info_body;
            case FULL_TIME_SCORE:
                return R.string.activity_full_time_info_body;
            case GOLDEN_GOAL:
                return R.string.activity_golden_goal_info_body;
            case MOTM:
                return R.string.activity_motm_info_body;
            default:
                return R.string.activity_first_goal_info_body;
        }
    }

    /**
     * For example, id 1, 2 or 5 gives 100 and id 3 gives 1000, while MOTM (4) and any unlisted id
     * fall through to the default and give 0.
     */
    public int getPointsAvailable() {
        switch(id) {
            case HALF_TIME_SCORE:
            case FULL_TIME_SCORE:
            case FIRST_SCORER:
                return 100;
            case GOLDEN_GOAL:
                return 1000;
            default:
                return 0;
        }
    }
}
