/*
 * Supplies new BankMapper instances, which need no dependencies, through a single shared,
 * stateless factory object held in a lazily loaded nested class.
 */
package ru.dc.feature.registration.fiveStep.mapper;

import dagger.internal.Factory;

public final class BankMapper_Factory implements Factory<BankMapper> {
  @Override
  public BankMapper get() {
    return newInstance();
  }

  public static BankMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BankMapper newInstance() {
    return new BankMapper();
  }

  private static final class InstanceHolder {
    private static final BankMapper_Factory INSTANCE = new BankMapper_Factory();
  }
}
