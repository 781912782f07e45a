/*
 * Supplies Dagger with RegFirstStepMapper objects, and every get call builds a new mapper because
 * its constructor takes no arguments.
 */
package ru.dc.feature.registration.firstStep.mapper;

import dagger.internal.Factory;

public final class RegFirstStepMapper_Factory implements Factory<RegFirstStepMapper> {
  @Override
  public RegFirstStepMapper get() {
    return newInstance();
  }

  public static RegFirstStepMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegFirstStepMapper newInstance() {
    return new RegFirstStepMapper();
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final RegFirstStepMapper_Factory INSTANCE = new RegFirstStepMapper_Factory();
  }
}
