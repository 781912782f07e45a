/*
 * Supplies OfferWmpMapper objects, which need no dependencies. One shared factory object serves
 * every caller, while each get builds a new mapper.
 */
package ru.dc.feature.commonFeature.offerWmp.mapper;

import dagger.internal.Factory;

public final class OfferWmpMapper_Factory implements Factory<OfferWmpMapper> {
  @Override
  public OfferWmpMapper get() {
    return newInstance();
  }

  public static OfferWmpMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferWmpMapper newInstance() {
    return new OfferWmpMapper();
  }

  /**
   * The holder class delays creating INSTANCE until create first touches it, and JVM class
   * initialization makes that lazy setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final OfferWmpMapper_Factory INSTANCE = new OfferWmpMapper_Factory();
  }
}
