/*
 * Numeric answer for a prediction option; integerValue stays 0 until it is set.
 */
package com.cysanix.fanscore.service.request.activity.prediction;

public class OptionValue {
    private int integerValue;

    public void setIntegerValue(int integerValue) {
        this.integerValue = integerValue;
    }
}
