/*
 * Exposes KeyModule.provide() as a Factory of String, with one shared stateless instance created
 * lazily by the nested holder class.
 */
package ru.dc.feature.registration.fiveStep.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationFiveStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegistrationFiveStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // enters the set; here the returned literal is always non-null.
    return Preconditions.checkNotNullFromProvides(RegistrationFiveStepViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RegistrationFiveStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistrationFiveStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
