/*
 * Maps competition id codes to display names through a fixed table that is built once when the
 * class loads and shared by all instances.
 */
package com.cysanix.fanscore.service;

import java.util.HashMap;
import java.util.Map;

public class CompetitionService {

    private static final Map<String, String> competitions;

    static {
        HashMap<String, String> map = new HashMap<>();
        map.put("EN_PR", "Barclays Premier League");
        map.put("EN_D1", "Sky Bet Championship");
        map.put("EN_D2", "Sky Bet League 1");
        map.put("EN_D3", "Sky Bet League 2");
        map.put("EU_CL", "Champions League");
        map.put("EU_UC", "Europa League");
        map.put("EN_FA", "FA Cup");
        map.put("EN_LC", "Capital One Cup");
        map.put("EN_FL", "JPT");
        map.put("NO_TL", "Norwegian Tippeligaen");
        map.put("EU_EF", "Euro 2016");
        competitions = map;
    }

    public String getCompetitionName(String competitionId) {
        // Returns null for any id that is not in the table, including a null id.
        return competitions.get(competitionId);
    }

}
