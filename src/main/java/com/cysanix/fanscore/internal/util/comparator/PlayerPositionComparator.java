package com.cysanix.fanscore.internal.util.comparator;

import com.cysanix.fanscore.service.response.activity.model.QuestionOption;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * A comparator for used comparing the player position metadata of {@link QuestionOption}s.
 * <p>
 * Compares based on the int position in {@code positionMap}.
 */
public class PlayerPositionComparator implements Comparator<QuestionOption> {

    /**
     * Dictates the order in which player positions appear.
     */
    private static final Map<String, Integer> positionMap;
    static {
        Map<String, Integer> map = new HashMap<>();
        map.put("Goalkeeper", 1);
        map.put("Defender", 2);
        map.put("Midfielder", 3);
        map.put("Striker", 4);
        map.put("Substitute", 5);
        // Unmodifiable so that every comparator shares one fixed ordering.
        positionMap = Collections.unmodifiableMap(map);
    }

    @Override
    public int compare(QuestionOption o1, QuestionOption o2) {
        String position1 = o1.getMetadata().get(QuestionOption.POSITION);
        String position2 = o2.getMetadata().get(QuestionOption.POSITION);
        // Orders Goalkeeper first and Substitute last. Each option's "position" metadata must be
        // one of the map's keys.
        return positionMap.get(position1).compareTo(positionMap.get(position2));
    }
}
