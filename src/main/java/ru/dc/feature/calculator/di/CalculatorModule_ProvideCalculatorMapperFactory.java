/*
 * Yields CalculatorMapper objects for Dagger by calling provideCalculatorMapper() on a stored
 * CalculatorModule; that method takes no dependencies, so get() passes only the module.
 */
package ru.dc.feature.calculator.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.dc.feature.calculator.mapper.CalculatorMapper;

public final class CalculatorModule_ProvideCalculatorMapperFactory implements Factory<CalculatorMapper> {
  private final CalculatorModule module;

  public CalculatorModule_ProvideCalculatorMapperFactory(CalculatorModule module) {
    this.module = module;
  }

  @Override
  public CalculatorMapper get() {
    return provideCalculatorMapper(module);
  }

  public static CalculatorModule_ProvideCalculatorMapperFactory create(CalculatorModule module) {
    return new CalculatorModule_ProvideCalculatorMapperFactory(module);
  }

  public static CalculatorMapper provideCalculatorMapper(CalculatorModule instance) {
    // Throws if the module returns null, so callers never receive a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideCalculatorMapper());
  }
}
