/*
 * Supplies FakeDataUseCase objects, which need no inputs: get and newInstance construct a new one
 * on each call, and create returns the one factory kept in InstanceHolder.
 */
package ru.dc.feature.registration.fakeDataUseCase;

import dagger.internal.Factory;

public final class FakeDataUseCase_Factory implements Factory<FakeDataUseCase> {
  @Override
  public FakeDataUseCase get() {
    return newInstance();
  }

  public static FakeDataUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FakeDataUseCase newInstance() {
    return new FakeDataUseCase();
  }

  private static final class InstanceHolder {
    private static final FakeDataUseCase_Factory INSTANCE = new FakeDataUseCase_Factory();
  }
}
