/*
 * Supplies DaDaTaPassportCodeMapper objects: each get or newInstance call constructs a new mapper,
 * while create always returns the single factory held in InstanceHolder.
 */
package ru.dc.feature.registration.dadata.maper;

import dagger.internal.Factory;

public final class DaDaTaPassportCodeMapper_Factory implements Factory<DaDaTaPassportCodeMapper> {
  @Override
  public DaDaTaPassportCodeMapper get() {
    return newInstance();
  }

  public static DaDaTaPassportCodeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DaDaTaPassportCodeMapper newInstance() {
    return new DaDaTaPassportCodeMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which happens on the first call to create.
     */
    private static final DaDaTaPassportCodeMapper_Factory INSTANCE = new DaDaTaPassportCodeMapper_Factory();
  }
}
