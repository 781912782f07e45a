/*
 * Exposes KeyModule's view model key string as a Dagger factory. It has no state, so one shared
 * instance serves every caller.
 */
package ru.dc.feature.loanRepeater.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoanRepeaterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoanRepeaterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() would make this throw NullPointerException instead of
    // passing null on.
    return Preconditions.checkNotNullFromProvides(LoanRepeaterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoanRepeaterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanRepeaterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
