/*
 * Supplies IncomeThresholdMappers to Dagger with no inputs; every get goes through newInstance and
 * returns a newly constructed object.
 */
package ru.dc.feature.registration.thirdStep.mappers;

import dagger.internal.Factory;

public final class IncomeThresholdMappers_Factory implements Factory<IncomeThresholdMappers> {
  @Override
  public IncomeThresholdMappers get() {
    return newInstance();
  }

  public static IncomeThresholdMappers_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IncomeThresholdMappers newInstance() {
    return new IncomeThresholdMappers();
  }

  /**
   * The holder-class idiom creates the single stateless factory only when create is first called,
   * and reuses it after that.
   */
  private static final class InstanceHolder {
    private static final IncomeThresholdMappers_Factory INSTANCE = new IncomeThresholdMappers_Factory();
  }
}
