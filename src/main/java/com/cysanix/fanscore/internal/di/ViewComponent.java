package com.cysanix.fanscore.internal.di;

import com.cysanix.fanscore.view.fixtures.FixtureView;

public interface ViewComponent {

    void inject(FixtureView view);
}
