/*
 * Dagger factory for GuarantorIncomeMapper that takes no dependencies and constructs a fresh
 * mapper each time get or newInstance is called.
 */
package ru.dc.feature.registration.thirdStep.mappers;

import dagger.internal.Factory;

public final class GuarantorIncomeMapper_Factory implements Factory<GuarantorIncomeMapper> {
  @Override
  public GuarantorIncomeMapper get() {
    return newInstance();
  }

  public static GuarantorIncomeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GuarantorIncomeMapper newInstance() {
    return new GuarantorIncomeMapper();
  }

  /**
   * One shared factory suffices because it holds no fields; the holder defers building it until
   * create first runs.
   */
  private static final class InstanceHolder {
    private static final GuarantorIncomeMapper_Factory INSTANCE = new GuarantorIncomeMapper_Factory();
  }
}
