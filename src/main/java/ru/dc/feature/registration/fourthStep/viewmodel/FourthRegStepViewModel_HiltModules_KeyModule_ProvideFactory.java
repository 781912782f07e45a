/*
 * Supplies the view model key string from KeyModule as a Dagger Factory; create() hands back one
 * shared instance, and get() and provide() both delegate to KeyModule.provide().
 */
package ru.dc.feature.registration.fourthStep.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FourthRegStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FourthRegStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // enters the key set.
    return Preconditions.checkNotNullFromProvides(FourthRegStepViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the single instance until create() first touches it, relying
   * on JVM class initialization to make that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final FourthRegStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FourthRegStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
