/*
 * Supplies DaDaTaWorkOrganisationMapper objects, which need no dependencies: get delegates to
 * newInstance, which builds a new mapper each time.
 */
package ru.dc.feature.registration.dadata.maper;

import dagger.internal.Factory;

public final class DaDaTaWorkOrganisationMapper_Factory implements Factory<DaDaTaWorkOrganisationMapper> {
  @Override
  public DaDaTaWorkOrganisationMapper get() {
    return newInstance();
  }

  public static DaDaTaWorkOrganisationMapper_Factory create() {
    // Every call returns the same factory. Class initialisation of InstanceHolder creates it once,
    // on first access.
    return InstanceHolder.INSTANCE;
  }

  public static DaDaTaWorkOrganisationMapper newInstance() {
    return new DaDaTaWorkOrganisationMapper();
  }

  private static final class InstanceHolder {
    private static final DaDaTaWorkOrganisationMapper_Factory INSTANCE = new DaDaTaWorkOrganisationMapper_Factory();
  }
}
