/*
 * An Activity plus an optional list of questions, read through a getter.
 */
package com.cysanix.fanscore.service.response.activity.model;

import java.util.List;

public class ActivityResult extends Activity {
    List<Question> questions;

    public List<Question> getQuestions() {
        return questions;
    }
}
