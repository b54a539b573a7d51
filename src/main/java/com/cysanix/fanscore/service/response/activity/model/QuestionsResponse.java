/*
 * Response envelope holding a list of Question objects, returned as stored by getResult.
 */
package com.cysanix.fanscore.service.response.activity.model;

import java.util.List;

public class QuestionsResponse {

    List<Question> result;

    public List<Question> getResult() {
        return this.result;
    }

}
