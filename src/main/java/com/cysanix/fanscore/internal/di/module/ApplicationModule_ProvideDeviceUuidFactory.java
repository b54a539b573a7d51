/*
 * Dagger factory for the device id string. Each get() calls provideDeviceUuid again, and unlike
 * the other factories here it returns the value without a null check.
 */
package com.cysanix.fanscore.internal.di.module;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideDeviceUuidFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDeviceUuidFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    String provided = module.provideDeviceUuid();
    return provided;
  }

  public static Factory<String> create(ApplicationModule module) {
    return new ApplicationModule_ProvideDeviceUuidFactory(module);
  }
}
