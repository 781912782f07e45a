/*
 * Exposes DebtPayViewModel's Hilt key string as a factory: create hands out the one instance held
 * by InstanceHolder, built when that class is first loaded, and provide null-checks the string
 * returned by KeyModule.
 */
package ru.dc.feature.debtPay.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DebtPayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DebtPayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DebtPayViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DebtPayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DebtPayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
