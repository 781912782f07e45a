/*
 * Supplies the view model key string as a Factory<String>, delegating to KeyModule.provide() and
 * rejecting a null result.
 */
package ru.dc.feature.registration.thirdStep.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegThirdStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the one instance held in InstanceHolder; the factory has no state, so sharing
   * it is harmless.
   */
  public static RegThirdStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method ever returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegThirdStepViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on first access, so the single instance is created lazily and
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final RegThirdStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegThirdStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
