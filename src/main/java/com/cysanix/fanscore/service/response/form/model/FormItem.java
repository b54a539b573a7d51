/*
 * Holds one form entry with a date, a result and a match id; compareTo orders entries by ascending
 * date.
 */
package com.cysanix.fanscore.service.response.form.model;

public class FormItem implements Comparable<FormItem> {
    private long date;
    private String result;
    private String matchId;

    public long getDate() {
        return date;
    }

    public String getResult() {
        return result;
    }

    public String getMatchId() { return matchId; }

    @Override
    public int compareTo(FormItem item) {
        // Long.compareTo avoids the overflow a subtraction could give; for dates 5 and 3 the
        // result is positive.
        return Long.valueOf(this.getDate()).compareTo(item.getDate());
    }
}
