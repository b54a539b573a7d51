/*
 * Inner reply payload that pairs the list of form entries with a club id.
 */
package com.cysanix.fanscore.service.response.form.model;

import java.util.List;

public class FormResult {
    private List<FormItem> form;
    private String clubId;

    public List<FormItem> getForm() { return form; }
    public String getClubId() { return clubId; }
}
