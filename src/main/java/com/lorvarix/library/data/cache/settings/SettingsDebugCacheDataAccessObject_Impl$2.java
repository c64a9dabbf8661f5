/*
 * Runs one save of a SettingsDebugEntity inside a database transaction. It reports completion as
 * Unit, the value a Kotlin suspend function that returns nothing yields.
 */
package com.lorvarix.library.data.cache.settings;

import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity;

import kotlin.Unit;

import java.util.concurrent.Callable;

class SettingsDebugCacheDataAccessObject_Impl$2 implements Callable<Object> {
  private final SettingsDebugCacheDataAccessObject_Impl impl;

  private final SettingsDebugEntity entity;

  public SettingsDebugCacheDataAccessObject_Impl$2(SettingsDebugCacheDataAccessObject_Impl impl,
      SettingsDebugEntity entity) {
    this.impl = impl;
    this.entity = entity;
  }

  @Override
  public Object call() throws Exception {
    SettingsDebugCacheDataAccessObject_Impl.getDb(impl).beginTransaction();
    try {
      SettingsDebugCacheDataAccessObject_Impl.getInsertionAdapter(impl).insert(entity);
      // Success is marked inside the try so endTransaction commits. If insert throws, this step is
      // skipped and endTransaction rolls the insert back.
      SettingsDebugCacheDataAccessObject_Impl.getDb(impl).setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      SettingsDebugCacheDataAccessObject_Impl.getDb(impl).endTransaction();
    }
  }
}
