/*
 * Supplies dependency-free CalculatorMapper objects through one shared factory.
 */
package ru.dc.feature.calculator.mapper;

import dagger.internal.Factory;

public final class CalculatorMapper_Factory implements Factory<CalculatorMapper> {
  @Override
  public CalculatorMapper get() {
    return newInstance();
  }

  public static CalculatorMapper_Factory create() {
    // The nested holder class initializes on the first create() call, so the shared factory is
    // built lazily and only once, with the JVM's thread-safe class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static CalculatorMapper newInstance() {
    return new CalculatorMapper();
  }

  private static final class InstanceHolder {
    private static final CalculatorMapper_Factory INSTANCE = new CalculatorMapper_Factory();
  }
}
