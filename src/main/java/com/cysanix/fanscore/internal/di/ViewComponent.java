/*
 * Declares field injection for two custom views, the fixture view and the activity card view.
 */
package com.cysanix.fanscore.internal.di;

import com.cysanix.fanscore.view.fixtures.FixtureView;
import com.cysanix.fanscore.view.activities.cards.ActivityCardView;

public interface ViewComponent {

    void inject(FixtureView view);

    void inject(ActivityCardView view);
}
