package com.cysanix.fanscore.service.response.match.model;

import java.util.List;

/**
 * The match list reply; the handler passes getResult() on as is.
 */
public class MatchesResponse {

    private List<Match> result;

    public List<Match> getResult() {
        return result;
    }
}
