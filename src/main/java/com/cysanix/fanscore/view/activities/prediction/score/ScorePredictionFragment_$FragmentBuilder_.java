/*
 * Builds a ScorePredictionFragment_ whose arguments hold the prediction activity, wrapped by
 * Parceler under ACTIVITY_ARG so the fragment can unwrap it in onCreate.
 */
package com.cysanix.fanscore.view.activities.prediction.score;

import com.cysanix.fanscore.service.response.activity.model.ActivityResult;

import org.androidannotations.api.builder.FragmentBuilder;

public class ScorePredictionFragment_$FragmentBuilder_
    extends FragmentBuilder<ScorePredictionFragment_$FragmentBuilder_, ScorePredictionFragment>
{


    @Override
    public ScorePredictionFragment build() {
        ScorePredictionFragment_ fragment_ = new ScorePredictionFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    /**
     * Call before build(), which hands the current args to the new fragment.
     */
    public ScorePredictionFragment_$FragmentBuilder_ activity(ActivityResult activity) {
        args.putParcelable(ScorePredictionFragment_ .ACTIVITY_ARG, org.parceler.Parcels.wrap(activity));
        return this;
    }

}
