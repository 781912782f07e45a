/*
 * Builds LastWorkLengthMapper objects for Dagger; the mapper needs no dependencies, so get simply
 * calls newInstance and returns a new instance each time.
 */
package ru.dc.feature.registration.thirdStep.mappers;

import dagger.internal.Factory;

public final class LastWorkLengthMapper_Factory implements Factory<LastWorkLengthMapper> {
  @Override
  public LastWorkLengthMapper get() {
    return newInstance();
  }

  public static LastWorkLengthMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LastWorkLengthMapper newInstance() {
    return new LastWorkLengthMapper();
  }

  /**
   * A single instance serves all callers, since the factory keeps no state; it is created lazily
   * through this holder.
   */
  private static final class InstanceHolder {
    private static final LastWorkLengthMapper_Factory INSTANCE = new LastWorkLengthMapper_Factory();
  }
}
