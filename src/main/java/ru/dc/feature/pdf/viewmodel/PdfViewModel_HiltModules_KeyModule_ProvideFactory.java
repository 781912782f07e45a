/*
 * Exposes KeyModule.provide as a Dagger factory. It holds no state, so one shared instance serves
 * every caller, and each call returns the view model key after a non-null check.
 */
package ru.dc.feature.pdf.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PdfViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PdfViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PdfViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class makes the JVM create the shared instance on first use of create.
   */
  private static final class InstanceHolder {
    private static final PdfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PdfViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
