/*
 * Supplies ContentServiceDocumentsMapper, which needs no dependencies, so one factory instance
 * serves every caller while get() still builds a new mapper each time.
 */
package ru.dc.feature.contentServiceDocuments.mapper;

import dagger.internal.Factory;

public final class ContentServiceDocumentsMapper_Factory implements Factory<ContentServiceDocumentsMapper> {
  @Override
  public ContentServiceDocumentsMapper get() {
    return newInstance();
  }

  public static ContentServiceDocumentsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentServiceDocumentsMapper newInstance() {
    return new ContentServiceDocumentsMapper();
  }

  /**
   * INSTANCE is created only when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final ContentServiceDocumentsMapper_Factory INSTANCE = new ContentServiceDocumentsMapper_Factory();
  }
}
