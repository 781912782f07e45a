/*
 * Supplies AuthLoginMapper instances to Dagger: create() hands out one shared factory, held lazily
 * in InstanceHolder, and each get() builds a new mapper through newInstance(), which takes no
 * dependencies.
 */
package ru.dc.feature.authorization.mapper;

import dagger.internal.Factory;

public final class AuthLoginMapper_Factory implements Factory<AuthLoginMapper> {
  @Override
  public AuthLoginMapper get() {
    return newInstance();
  }

  public static AuthLoginMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthLoginMapper newInstance() {
    return new AuthLoginMapper();
  }

  private static final class InstanceHolder {
    private static final AuthLoginMapper_Factory INSTANCE = new AuthLoginMapper_Factory();
  }
}
