/*
 * Creates a ScoreHistoryFragment_ with the collected arguments. userId is optional, and leaving it
 * out makes the fragment show the personal history.
 */
package com.cysanix.fanscore.view.profile.history;

import org.androidannotations.api.builder.FragmentBuilder;

public class ScoreHistoryFragment_$FragmentBuilder_
    extends FragmentBuilder<ScoreHistoryFragment_$FragmentBuilder_, ScoreHistoryFragment> {

    @Override
    public ScoreHistoryFragment build() {
        ScoreHistoryFragment_ fragment_ = new ScoreHistoryFragment_();
        fragment_.setArguments(this.args);
        return fragment_;
    }

    public ScoreHistoryFragment_$FragmentBuilder_ userId(Long userId) {
        // Stored under the key that ScoreHistoryFragment_ reads back in injectFragmentArguments_.
        this.args.putSerializable(ScoreHistoryFragment_.USER_ID_ARG, userId);
        return this;
    }
}
