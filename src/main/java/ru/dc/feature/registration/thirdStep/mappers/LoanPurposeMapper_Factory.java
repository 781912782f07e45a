/*
 * Dagger factory for LoanPurposeMapper that calls the no-argument constructor, giving a distinct
 * mapper on each get.
 */
package ru.dc.feature.registration.thirdStep.mappers;

import dagger.internal.Factory;

public final class LoanPurposeMapper_Factory implements Factory<LoanPurposeMapper> {
  @Override
  public LoanPurposeMapper get() {
    return newInstance();
  }

  public static LoanPurposeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoanPurposeMapper newInstance() {
    return new LoanPurposeMapper();
  }

  /**
   * The factory is stateless, so create hands out this one shared instance, built on first use.
   */
  private static final class InstanceHolder {
    private static final LoanPurposeMapper_Factory INSTANCE = new LoanPurposeMapper_Factory();
  }
}
