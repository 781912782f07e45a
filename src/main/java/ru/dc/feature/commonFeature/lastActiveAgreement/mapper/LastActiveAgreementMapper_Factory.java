/*
 * Supplies LastActiveAgreementMapper objects for Dagger; the mapper takes no dependencies, so one
 * shared factory object serves every request.
 */
package ru.dc.feature.commonFeature.lastActiveAgreement.mapper;

import dagger.internal.Factory;

public final class LastActiveAgreementMapper_Factory implements Factory<LastActiveAgreementMapper> {
  @Override
  public LastActiveAgreementMapper get() {
    // Only the factory is shared: each get still constructs a new mapper.
    return newInstance();
  }

  public static LastActiveAgreementMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LastActiveAgreementMapper newInstance() {
    return new LastActiveAgreementMapper();
  }

  /**
   * The nested holder class delays creating the shared factory until create first reads it, and
   * class initialization creates it once.
   */
  private static final class InstanceHolder {
    private static final LastActiveAgreementMapper_Factory INSTANCE = new LastActiveAgreementMapper_Factory();
  }
}
