/*
 * Creates RegSixStepMapper through its no-argument constructor. Each get() or newInstance() call
 * makes a new mapper, while create() always returns one shared factory that InstanceHolder creates
 * lazily.
 */
package ru.dc.feature.registration.sixStep.mapper;

import dagger.internal.Factory;

public final class RegSixStepMapper_Factory implements Factory<RegSixStepMapper> {
  @Override
  public RegSixStepMapper get() {
    return newInstance();
  }

  public static RegSixStepMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegSixStepMapper newInstance() {
    return new RegSixStepMapper();
  }

  private static final class InstanceHolder {
    private static final RegSixStepMapper_Factory INSTANCE = new RegSixStepMapper_Factory();
  }
}
