/*
 * Supplies PolicyMapper objects: get() builds a new one on each call with the no-argument
 * constructor, and create() returns one shared factory from a lazily initialised holder.
 */
package ru.dc.feature.policy.mapper;

import dagger.internal.Factory;

public final class PolicyMapper_Factory implements Factory<PolicyMapper> {
  @Override
  public PolicyMapper get() {
    return newInstance();
  }

  public static PolicyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PolicyMapper newInstance() {
    return new PolicyMapper();
  }

  private static final class InstanceHolder {
    private static final PolicyMapper_Factory INSTANCE = new PolicyMapper_Factory();
  }
}
