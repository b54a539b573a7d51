/*
 * Declares field injection for the two widget update services; each inject call fills that
 * service's dependencies from the component.
 */
package com.cysanix.fanscore.internal.di;

import com.cysanix.fanscore.view.widget.FixtureWidgetProvider$UpdateService;
import com.cysanix.fanscore.view.widget.ProfileWidgetProvider$UpdateService;

public interface ServiceComponent {
  void inject(FixtureWidgetProvider$UpdateService service);

  void inject(ProfileWidgetProvider$UpdateService service);
}
