/*
 * Supplies the recents changed data access object by taking a LorvarixDataBase from the database
 * provider and calling its accessor on each get() call.
 */
package com.lorvarix.library.data.cache.comic.recents.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.comic.recents.RecentsChangedCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class RecentsChangedCacheDataAccessObjectModule_ProvideRecentsChangedCacheDataAccessObjectFactory implements Factory {
  private final RecentsChangedCacheDataAccessObjectModule module;

  private final Provider dataBaseProvider;

  public RecentsChangedCacheDataAccessObjectModule_ProvideRecentsChangedCacheDataAccessObjectFactory(
      RecentsChangedCacheDataAccessObjectModule module,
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
    RecentsChangedCacheDataAccessObject dao = dataBase.getRecentsChangedCacheDataAccessObject();
    // A null result throws a NullPointerException, so this factory never hands null to the recents
    // data source.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
