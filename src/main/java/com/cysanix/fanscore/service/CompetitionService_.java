/*
 * Creates a new CompetitionService on each call; init_ sets nothing because the lookup table is
 * static.
 */
package com.cysanix.fanscore.service;

import android.content.Context;

public final class CompetitionService_
        extends CompetitionService {

    private Context context_;

    private CompetitionService_(Context context) {
        context_ = context;
        init_();
    }

    public static CompetitionService_ getInstance_(Context context) {
        return new CompetitionService_(context);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
