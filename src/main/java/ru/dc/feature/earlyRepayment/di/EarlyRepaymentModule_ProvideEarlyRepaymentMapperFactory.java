/*
 * Supplies an EarlyRepaymentMapper to Dagger by calling
 * EarlyRepaymentModule.provideEarlyRepaymentMapper, which takes no dependencies. get() and the
 * static method both route through the same null check.
 */
package ru.dc.feature.earlyRepayment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.dc.feature.earlyRepayment.mapper.EarlyRepaymentMapper;

public final class EarlyRepaymentModule_ProvideEarlyRepaymentMapperFactory implements Factory<EarlyRepaymentMapper> {
  private final EarlyRepaymentModule module;

  public EarlyRepaymentModule_ProvideEarlyRepaymentMapperFactory(EarlyRepaymentModule module) {
    this.module = module;
  }

  @Override
  public EarlyRepaymentMapper get() {
    return provideEarlyRepaymentMapper(module);
  }

  public static EarlyRepaymentModule_ProvideEarlyRepaymentMapperFactory create(
      EarlyRepaymentModule module) {
    return new EarlyRepaymentModule_ProvideEarlyRepaymentMapperFactory(module);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module yields null,
   * rather than passing null on.
   */
  public static EarlyRepaymentMapper provideEarlyRepaymentMapper(EarlyRepaymentModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideEarlyRepaymentMapper());
  }
}
