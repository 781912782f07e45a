/*
 * Exposes KeyModule.provide to Dagger as a Factory of String, where create returns one shared
 * instance and get delegates to the static provide.
 */
package ru.dc.feature.registration.firstStep.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegFirstStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegFirstStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null key.
    return Preconditions.checkNotNullFromProvides(RegFirstStepViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RegFirstStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegFirstStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
