/*
 * Supplies DaDaTaAddressMapper objects for Dagger: get and newInstance each build a new mapper,
 * while create returns one shared factory that InstanceHolder creates on first use.
 */
package ru.dc.feature.registration.dadata.maper;

import dagger.internal.Factory;

public final class DaDaTaAddressMapper_Factory implements Factory<DaDaTaAddressMapper> {
  @Override
  public DaDaTaAddressMapper get() {
    return newInstance();
  }

  public static DaDaTaAddressMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DaDaTaAddressMapper newInstance() {
    return new DaDaTaAddressMapper();
  }

  private static final class InstanceHolder {
    private static final DaDaTaAddressMapper_Factory INSTANCE = new DaDaTaAddressMapper_Factory();
  }
}
