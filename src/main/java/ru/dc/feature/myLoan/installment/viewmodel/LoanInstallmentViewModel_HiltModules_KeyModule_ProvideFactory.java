/*
 * Supplies the view model's key string to Dagger by delegating to KeyModule.provide(). The factory
 * has no state, so one shared instance serves every create() call.
 */
package ru.dc.feature.myLoan.installment.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoanInstallmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoanInstallmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is only loaded on first access, so the shared instance is created lazily
    // and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide() ever returns null, rather than passing
    // a null key on to the key set.
    return Preconditions.checkNotNullFromProvides(LoanInstallmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoanInstallmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanInstallmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
