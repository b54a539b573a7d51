/*
 * Hands out child components over the application singletons. In DaggerApplicationComponent every
 * call below builds a new child, so two calls give two separate sets of injectors that share the
 * same singletons.
 */
package com.cysanix.fanscore.internal.di;

import com.cysanix.fanscore.internal.di.module.FragmentModule;
import com.cysanix.fanscore.internal.di.module.GoogleApiClientModule;
import com.cysanix.fanscore.internal.di.module.ViewModule;

/**
 * The application-wide graph (ApplicationModule); screens reach it through their subcomponents.
 */
public interface ApplicationComponent {

    ActivityComponent plus();

    FragmentComponent plus(FragmentModule fragmentModule);

    ViewComponent plus(ViewModule viewModule);

    ServiceComponent service();

    GoogleApiClientComponent googleApiClient(GoogleApiClientModule googleApiClientModule);

}
