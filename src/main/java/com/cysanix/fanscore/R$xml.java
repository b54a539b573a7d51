/*
 * Assigns fixed int constants to five xml names, numbered consecutively from 2131165184 to
 * 2131165188 in alphabetical order.
 */
package com.cysanix.fanscore;

public final class R$xml {
    public static final int fixture_widget_info = 2131165184;
    public static final int global_tracker = 2131165185;
    public static final int nav_states = 2131165186;
    public static final int preferences = 2131165187;
    public static final int profile_widget_info = 2131165188;
}
