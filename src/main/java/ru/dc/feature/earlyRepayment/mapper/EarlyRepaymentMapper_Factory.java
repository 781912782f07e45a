/*
 * Supplies EarlyRepaymentMapper objects, which need no dependencies; get() builds a new mapper on
 * every call.
 */
package ru.dc.feature.earlyRepayment.mapper;

import dagger.internal.Factory;

public final class EarlyRepaymentMapper_Factory implements Factory<EarlyRepaymentMapper> {
  @Override
  public EarlyRepaymentMapper get() {
    return newInstance();
  }

  public static EarlyRepaymentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EarlyRepaymentMapper newInstance() {
    return new EarlyRepaymentMapper();
  }

  /**
   * Holds the one shared factory, which the JVM creates the first time create() touches this
   * holder class.
   */
  private static final class InstanceHolder {
    private static final EarlyRepaymentMapper_Factory INSTANCE = new EarlyRepaymentMapper_Factory();
  }
}
