/*
 * Supplies GetRepaymentLinkMapper instances, which need no dependencies, through one shared
 * factory object.
 */
package ru.dc.feature.commonFeature.payments.getRepaymentLink.mapper;

import dagger.internal.Factory;

public final class GetRepaymentLinkMapper_Factory implements Factory<GetRepaymentLinkMapper> {
  @Override
  public GetRepaymentLinkMapper get() {
    return newInstance();
  }

  public static GetRepaymentLinkMapper_Factory create() {
    // The JVM initializes the holder class once, on first access, so every create call returns the
    // same factory, yet each get still builds a new mapper.
    return InstanceHolder.INSTANCE;
  }

  public static GetRepaymentLinkMapper newInstance() {
    return new GetRepaymentLinkMapper();
  }

  private static final class InstanceHolder {
    private static final GetRepaymentLinkMapper_Factory INSTANCE = new GetRepaymentLinkMapper_Factory();
  }
}
