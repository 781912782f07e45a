/*
 * Supplies CorrectionMapper objects, which need no dependencies; create() always returns the
 * single shared factory, and each get() makes a new mapper.
 */
package ru.dc.feature.commonFeature.correction.mapper;

import dagger.internal.Factory;

public final class CorrectionMapper_Factory implements Factory<CorrectionMapper> {
  @Override
  public CorrectionMapper get() {
    return newInstance();
  }

  public static CorrectionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CorrectionMapper newInstance() {
    return new CorrectionMapper();
  }

  /**
   * The holder class keeps the shared factory unbuilt until its first use.
   */
  private static final class InstanceHolder {
    private static final CorrectionMapper_Factory INSTANCE = new CorrectionMapper_Factory();
  }
}
