/*
 * Supplies the recents search data access object by taking a LorvarixDataBase from the database
 * provider and calling its accessor on each get() call.
 */
package com.lorvarix.library.data.cache.comic.recents.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.comic.recents.RecentsSearchCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class RecentsSearchCacheDataAccessObjectModule_ProvideRecentsSearchCacheDataAccessObjectFactory implements Factory {
  private final RecentsSearchCacheDataAccessObjectModule module;

  private final Provider dataBaseProvider;

  public RecentsSearchCacheDataAccessObjectModule_ProvideRecentsSearchCacheDataAccessObjectFactory(
      RecentsSearchCacheDataAccessObjectModule module,
      Provider dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public final Object get() {
    // The cast requires the provider to yield a LorvarixDataBase.
    LorvarixDataBase dataBase = (LorvarixDataBase) dataBaseProvider.get();
    // Each call asks the database again, so whether the same object is returned each time depends
    // on the database's accessor.
    RecentsSearchCacheDataAccessObject dao = dataBase.getRecentsSearchCacheDataAccessObject();
    // A null result throws a NullPointerException, so this factory never hands null to the recents
    // data source.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
