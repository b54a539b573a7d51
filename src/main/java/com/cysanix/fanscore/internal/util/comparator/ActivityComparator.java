package com.cysanix.fanscore.internal.util.comparator;

import com.cysanix.fanscore.service.response.activity.model.ActivityResult;

import java.util.Comparator;

/**
 * A comparator for ordering the {@link ActivityResult}s of a match in the activities list.
 * <p>
 * Compares by closing date ({@code validTo}), soonest first, then by activity type id.
 */
public class ActivityComparator implements Comparator<ActivityResult> {

    @Override
    public int compare(ActivityResult o1, ActivityResult o2) {
        // Predictions closing together (at kick-off) keep type order; a later-closing MOTM vote goes last.
        if (o1.getValidTo() != o2.getValidTo()) {
            return o1.getValidTo() < o2.getValidTo() ? -1 : 1;
        }

        int type1 = o1.getFanActivityType().getId();
        int type2 = o2.getFanActivityType().getId();
        return type1 < type2 ? -1 : (type1 == type2 ? 0 : 1);
    }
}
