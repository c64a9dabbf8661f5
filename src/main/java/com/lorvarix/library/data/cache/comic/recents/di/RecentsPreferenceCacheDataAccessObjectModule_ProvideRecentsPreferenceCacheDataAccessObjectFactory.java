/*
 * Supplies the recents preference data access object that Room backs, by taking a LorvarixDataBase
 * from the database provider and calling its accessor on each get() call.
 */
package com.lorvarix.library.data.cache.comic.recents.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.comic.recents.RecentsPreferenceCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class RecentsPreferenceCacheDataAccessObjectModule_ProvideRecentsPreferenceCacheDataAccessObjectFactory implements Factory {
  private final RecentsPreferenceCacheDataAccessObjectModule module;

  private final Provider dataBaseProvider;

  public RecentsPreferenceCacheDataAccessObjectModule_ProvideRecentsPreferenceCacheDataAccessObjectFactory(
      RecentsPreferenceCacheDataAccessObjectModule module,
      Provider dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public final Object get() {
    // The cast requires the provider to yield a LorvarixDataBase.
    LorvarixDataBase dataBase = (LorvarixDataBase) dataBaseProvider.get();
    // Each call asks the database again, so reuse of one instance depends on the database's
    // accessor and not on this factory.
    RecentsPreferenceCacheDataAccessObject dao = dataBase.getRecentsPreferenceCacheDataAccessObject();
    // A null result throws a NullPointerException, so this factory never hands null to the recents
    // data source.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
