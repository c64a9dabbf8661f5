package com.lorvarix.library.data.cache.comic.recents.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.comic.recents.RecentsChangedCacheDataAccessObject;

import provider.Provider2;

import binding.BindingFactory;

import checks.ProvisionChecks;

/**
 * Supplies the recents-changed DAO from the database on each get() call.
 */
public final class RecentsChangedCacheDataAccessObjectModule_ProvideRecentsChangedCacheDataAccessObjectFactory implements BindingFactory {
  private final RecentsChangedCacheDataAccessObjectModule module;

  private final Provider2 dataBaseProvider;

  public RecentsChangedCacheDataAccessObjectModule_ProvideRecentsChangedCacheDataAccessObjectFactory(
      RecentsChangedCacheDataAccessObjectModule module,
      Provider2 dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public final Object get() {
    // The cast requires the provider to yield a LorvarixDataBase.
    LorvarixDataBase dataBase = (LorvarixDataBase) dataBaseProvider.get();
    RecentsChangedCacheDataAccessObject dao = dataBase.recentsChangedCacheDataAccessObject();
    ProvisionChecks.requireProvided(dao);
    return dao;
  }
}
