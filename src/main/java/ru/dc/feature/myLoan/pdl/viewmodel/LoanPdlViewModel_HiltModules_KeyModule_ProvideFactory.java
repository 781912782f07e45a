/*
 * Supplies the view-model key string as a Dagger Factory. provide() delegates to KeyModule.provide
 * and rejects a null result, and create() returns one shared instance.
 */
package ru.dc.feature.myLoan.pdl.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoanPdlViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoanPdlViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoanPdlViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only when create() first touches this holder, and JVM class initialization
   * handles concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final LoanPdlViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanPdlViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
