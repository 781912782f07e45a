/*
 * Exposes KeyModule.provide() as a shared, stateless Dagger factory for the view-model key string.
 */
package ru.dc.feature.calculator.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalculatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CalculatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails if the module method returns null, so a null key never enters
    // the key set.
    return Preconditions.checkNotNullFromProvides(CalculatorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CalculatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalculatorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
