/*
 * Hands out new OfferWmpInfoMapper objects, which need no dependencies, through one shared factory
 * instance.
 */
package ru.dc.feature.commonFeature.offerWmpInfo.mapper;

import dagger.internal.Factory;

public final class OfferWmpInfoMapper_Factory implements Factory<OfferWmpInfoMapper> {
  @Override
  public OfferWmpInfoMapper get() {
    return newInstance();
  }

  public static OfferWmpInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferWmpInfoMapper newInstance() {
    return new OfferWmpInfoMapper();
  }

  /**
   * The JVM initialises this holder only when create() first reads INSTANCE, so the factory is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final OfferWmpInfoMapper_Factory INSTANCE = new OfferWmpInfoMapper_Factory();
  }
}
