/*
 * Supplies PaymentsPartialsMapper, which takes no dependencies; create always returns the one
 * factory held by the holder class.
 */
package ru.dc.feature.commonFeature.payments.partials.mapper;

import dagger.internal.Factory;

public final class PaymentsPartialsMapper_Factory implements Factory<PaymentsPartialsMapper> {
  @Override
  public PaymentsPartialsMapper get() {
    // Each call still yields a new mapper, because sharing the factory does not share the mapper.
    return newInstance();
  }

  public static PaymentsPartialsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentsPartialsMapper newInstance() {
    return new PaymentsPartialsMapper();
  }

  private static final class InstanceHolder {
    private static final PaymentsPartialsMapper_Factory INSTANCE = new PaymentsPartialsMapper_Factory();
  }
}
