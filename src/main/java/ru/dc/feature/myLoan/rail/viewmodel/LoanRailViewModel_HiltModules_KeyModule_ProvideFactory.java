/*
 * Exposes KeyModule.provide() as a Factory<String>. create returns one shared instance from a
 * nested holder class. Both get() and the static provide() return the view model key after a
 * non-null check.
 */
package ru.dc.feature.myLoan.rail.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoanRailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoanRailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails here
    // instead of entering the set.
    return Preconditions.checkNotNullFromProvides(LoanRailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoanRailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanRailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
