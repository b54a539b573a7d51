/*
 * Outer reply wrapper whose result field holds the FormResult.
 */
package com.cysanix.fanscore.service.response.form.model;

public class FormResponse {
    private FormResult result;

    public FormResult getResult() {
        return result;
    }
}
