/*
 * Supplies KeyModule's view model key string to Dagger through a single shared factory instance.
 * provide() calls KeyModule.provide() and passes the result through checkNotNullFromProvides. A
 * null return would therefore raise an error instead of reaching the key set.
 */
package ru.dc.feature.earlyRepayment.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EarlyRepaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EarlyRepaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EarlyRepaymentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EarlyRepaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EarlyRepaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
