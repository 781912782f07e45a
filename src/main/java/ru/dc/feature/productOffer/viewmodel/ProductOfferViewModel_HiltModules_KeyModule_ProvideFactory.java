/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create returns one shared stateless
 * instance, and get delegates to the static provide.
 */
package ru.dc.feature.productOffer.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Фабрика ключа ProductOfferViewModel
 */
public final class ProductOfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductOfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails here,
    // at the binding, rather than later.
    return Preconditions.checkNotNullFromProvides(ProductOfferViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProductOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductOfferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
