/*
 * Provides GuarantorResidenceMapper to Dagger; both get and newInstance call the empty
 * constructor, so each request yields a separate mapper object.
 */
package ru.dc.feature.registration.thirdStep.mappers;

import dagger.internal.Factory;

public final class GuarantorResidenceMapper_Factory implements Factory<GuarantorResidenceMapper> {
  @Override
  public GuarantorResidenceMapper get() {
    return newInstance();
  }

  public static GuarantorResidenceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GuarantorResidenceMapper newInstance() {
    return new GuarantorResidenceMapper();
  }

  /**
   * There is no per-graph state here, so every caller of create receives this same lazily
   * initialised factory.
   */
  private static final class InstanceHolder {
    private static final GuarantorResidenceMapper_Factory INSTANCE = new GuarantorResidenceMapper_Factory();
  }
}
