/*
 * Supplies the ProlongationPayViewModel key string from KeyModule.provide() through a stateless
 * factory that is shared as a single instance.
 */
package ru.dc.feature.prolongationPay.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProlongationPayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProlongationPayViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // InstanceHolder is initialized on first use, so every create() returns the same object;
    // sharing it is harmless because the factory keeps no fields.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(ProlongationPayViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProlongationPayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProlongationPayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
