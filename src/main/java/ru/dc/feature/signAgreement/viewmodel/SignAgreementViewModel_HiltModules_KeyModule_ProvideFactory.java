/*
 * Exposes KeyModule.provide as a Dagger Factory of String, reached through one shared stateless
 * instance.
 */
package ru.dc.feature.signAgreement.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignAgreementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignAgreementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised only on first use, and class initialisation runs once, so
    // every create call returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key never reaches the
    // set.
    return Preconditions.checkNotNullFromProvides(SignAgreementViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SignAgreementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignAgreementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
