/*
 * Supplies AgreementMapper objects, which take no dependencies; create returns one shared factory,
 * yet each get still builds a new mapper.
 */
package ru.dc.feature.commonFeature.agreement.mapper;

import dagger.internal.Factory;

public final class AgreementMapper_Factory implements Factory<AgreementMapper> {
  @Override
  public AgreementMapper get() {
    return newInstance();
  }

  public static AgreementMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgreementMapper newInstance() {
    return new AgreementMapper();
  }

  /**
   * The holder class loads only on the first call to create, so the JVM builds INSTANCE lazily and
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final AgreementMapper_Factory INSTANCE = new AgreementMapper_Factory();
  }
}
