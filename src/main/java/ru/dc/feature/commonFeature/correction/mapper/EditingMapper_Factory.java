/*
 * Supplies EditingMapper objects, which need no dependencies, through one shared factory whose
 * get() returns a new mapper on every call.
 */
package ru.dc.feature.commonFeature.correction.mapper;

import dagger.internal.Factory;

public final class EditingMapper_Factory implements Factory<EditingMapper> {
  @Override
  public EditingMapper get() {
    return newInstance();
  }

  public static EditingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditingMapper newInstance() {
    return new EditingMapper();
  }

  /**
   * Through class initialisation, the shared factory is created lazily on the first create() call.
   */
  private static final class InstanceHolder {
    private static final EditingMapper_Factory INSTANCE = new EditingMapper_Factory();
  }
}
