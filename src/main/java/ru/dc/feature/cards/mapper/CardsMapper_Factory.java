/*
 * Supplies new CardsMapper instances; the mapper takes no dependencies, so one shared factory
 * serves every caller.
 */
package ru.dc.feature.cards.mapper;

import dagger.internal.Factory;

public final class CardsMapper_Factory implements Factory<CardsMapper> {
  @Override
  public CardsMapper get() {
    return newInstance();
  }

  public static CardsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardsMapper newInstance() {
    return new CardsMapper();
  }

  /**
   * Initialised on the first create() call, so the shared factory is built lazily without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final CardsMapper_Factory INSTANCE = new CardsMapper_Factory();
  }
}
