/*
 * Provides the free-cache data access object by taking the database from the injected provider on
 * each get() call and asking it for that DAO, which is passed to a not-null check and then
 * returned.
 */
package com.lorvarix.library.data.cache.free.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.free.FreeCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreeCacheDataAccessObjectModule_ProvideFreeCacheDataAccessObjectFactory implements Factory {
  private final FreeCacheDataAccessObjectModule module;

  private final Provider dataBaseProvider;

  public FreeCacheDataAccessObjectModule_ProvideFreeCacheDataAccessObjectFactory(
      FreeCacheDataAccessObjectModule module, Provider dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public Object get() {
    // The provider is asked again on every call, so no database or DAO is held between calls; a
    // value that is not a LorvarixDataBase fails this cast.
    LorvarixDataBase dataBase = (LorvarixDataBase) dataBaseProvider.get();
    FreeCacheDataAccessObject dao = dataBase.getFreeCacheDataAccessObject();
    mi.a_2.checkNotNullFromProvides(dao);
    return dao;
  }
}
