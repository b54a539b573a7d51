/*
 * Creates an ActivitiesFragment_ whose argument bundle holds matchId as a Serializable under
 * "matchId", the key that injectFragmentArguments_ reads.
 */
package com.cysanix.fanscore.view.activities;

import org.androidannotations.api.builder.FragmentBuilder;

public class ActivitiesFragment_$FragmentBuilder_ extends FragmentBuilder<ActivitiesFragment_$FragmentBuilder_, ActivitiesFragment> {

    @Override
    public ActivitiesFragment build() {
        // The subclass is returned so that its onCreate and view wiring run, with args attached as
        // the fragment's arguments.
        ActivitiesFragment_ fragment_ = new ActivitiesFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public ActivitiesFragment_$FragmentBuilder_ matchId(Long matchId) {
        args.putSerializable("matchId", matchId);
        return this;
    }
}
