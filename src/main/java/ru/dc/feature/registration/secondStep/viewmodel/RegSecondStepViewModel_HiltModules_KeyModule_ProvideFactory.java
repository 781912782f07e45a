/*
 * Supplies the RegSecondStepViewModel key string to the injection graph. get() and provide() both
 * delegate to KeyModule.provide() and throw if it returns null.
 */
package ru.dc.feature.registration.secondStep.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegSecondStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegSecondStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegSecondStepViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final RegSecondStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegSecondStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
