/*
 * Supplies dependency-free CopyLastApplicationMapper objects. The factory itself is a shared
 * singleton, while get() still returns a new mapper on every call.
 */
package ru.dc.feature.calculator.mapper;

import dagger.internal.Factory;

public final class CopyLastApplicationMapper_Factory implements Factory<CopyLastApplicationMapper> {
  @Override
  public CopyLastApplicationMapper get() {
    return newInstance();
  }

  public static CopyLastApplicationMapper_Factory create() {
    // Every create() call returns the same holder-initialized factory.
    return InstanceHolder.INSTANCE;
  }

  public static CopyLastApplicationMapper newInstance() {
    return new CopyLastApplicationMapper();
  }

  private static final class InstanceHolder {
    private static final CopyLastApplicationMapper_Factory INSTANCE = new CopyLastApplicationMapper_Factory();
  }
}
