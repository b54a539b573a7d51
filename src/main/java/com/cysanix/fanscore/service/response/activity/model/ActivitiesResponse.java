/*
 * Wraps a list of ActivityResult items, exposed only through a getter.
 */
package com.cysanix.fanscore.service.response.activity.model;

import java.util.List;

public class ActivitiesResponse {
    private List<ActivityResult> result;

    public List<ActivityResult> getResult() {
        return result;
    }
}
