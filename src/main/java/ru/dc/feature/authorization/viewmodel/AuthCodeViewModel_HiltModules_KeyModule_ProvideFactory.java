/*
 * Exposes KeyModule.provide() to Dagger as a String factory. create() returns one shared instance
 * held lazily in InstanceHolder, and both get() and provide() return the AuthCodeViewModel class
 * name.
 */
package ru.dc.feature.authorization.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so get() never yields
    // null.
    return Preconditions.checkNotNullFromProvides(AuthCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AuthCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
