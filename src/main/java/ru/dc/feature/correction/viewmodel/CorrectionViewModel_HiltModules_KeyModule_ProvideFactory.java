/*
 * Supplies CorrectionViewModel's Hilt key string through one shared factory: create returns the
 * holder's instance, and get or provide return the KeyModule string after a null check.
 */
package ru.dc.feature.correction.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CorrectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CorrectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CorrectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CorrectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CorrectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
