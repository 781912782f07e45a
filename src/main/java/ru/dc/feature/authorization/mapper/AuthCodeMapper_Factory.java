/*
 * Supplies AuthCodeMapper instances to Dagger: create() hands out one shared factory, held lazily
 * in InstanceHolder, and each get() builds a new mapper through newInstance(), which takes no
 * dependencies.
 */
package ru.dc.feature.authorization.mapper;

import dagger.internal.Factory;

public final class AuthCodeMapper_Factory implements Factory<AuthCodeMapper> {
  @Override
  public AuthCodeMapper get() {
    return newInstance();
  }

  public static AuthCodeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthCodeMapper newInstance() {
    return new AuthCodeMapper();
  }

  private static final class InstanceHolder {
    private static final AuthCodeMapper_Factory INSTANCE = new AuthCodeMapper_Factory();
  }
}
