/*
 * Dagger factory for Facebook's LoginManager. Each get() delegates to provideLoginManager, which
 * returns the SDK's shared instance, and a null result throws NullPointerException.
 */
package com.cysanix.fanscore.internal.di.module;

import com.facebook.login.LoginManager;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideLoginManagerFactory implements Factory<LoginManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLoginManagerFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginManager get() {
    LoginManager provided = module.provideLoginManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point used when the component is wired; it is the same as calling the
   * constructor.
   */
  public static Factory<LoginManager> create(ApplicationModule module) {
    return new ApplicationModule_ProvideLoginManagerFactory(module);
  }
}
