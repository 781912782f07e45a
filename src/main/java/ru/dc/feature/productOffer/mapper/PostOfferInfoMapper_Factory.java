/*
 * Supplies PostOfferInfoMapper objects through the Dagger Factory interface: get and newInstance
 * each build a fresh mapper, while create always hands back the one shared factory.
 */
package ru.dc.feature.productOffer.mapper;

import dagger.internal.Factory;

public final class PostOfferInfoMapper_Factory implements Factory<PostOfferInfoMapper> {
  @Override
  public PostOfferInfoMapper get() {
    return newInstance();
  }

  public static PostOfferInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostOfferInfoMapper newInstance() {
    return new PostOfferInfoMapper();
  }

  /**
   * Holds the shared factory, which the JVM creates once when create is first called.
   */
  private static final class InstanceHolder {
    private static final PostOfferInfoMapper_Factory INSTANCE = new PostOfferInfoMapper_Factory();
  }
}
