/*
 * Supplies the OfferTermsViewModel key string from KeyModule and throws if that method returns
 * null. Because the factory has no state, create always hands out the one shared instance.
 */
package ru.dc.feature.offerTerms.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfferTermsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OfferTermsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OfferTermsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class on the first call to create, which makes the single
   * instance lazy and needs no explicit locking.
   */
  private static final class InstanceHolder {
    private static final OfferTermsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferTermsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
