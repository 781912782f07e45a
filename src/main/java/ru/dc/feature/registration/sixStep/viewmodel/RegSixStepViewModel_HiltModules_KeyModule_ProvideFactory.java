/*
 * Exposes the view-model key string from KeyModule as a Dagger Factory, passing it through
 * Preconditions.checkNotNullFromProvides so that a null from the module fails immediately.
 */
package ru.dc.feature.registration.sixStep.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegSixStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegSixStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegSixStepViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory has no state, so one instance is enough; the holder class builds it lazily the
   * first time create is called.
   */
  private static final class InstanceHolder {
    private static final RegSixStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegSixStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
