package com.lorvarix.library.data.cache.comic.recents.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.comic.recents.RecentsSearchCacheDataAccessObject;

import provider.Provider2;

import binding.BindingFactory;

import checks.ProvisionChecks;

/**
 * Supplies the recents search DAO from the database on each get() call.
 */
public final class RecentsSearchCacheDataAccessObjectModule_ProvideRecentsSearchCacheDataAccessObjectFactory implements BindingFactory {
  private final RecentsSearchCacheDataAccessObjectModule module;

  private final Provider2 dataBaseProvider;

  public RecentsSearchCacheDataAccessObjectModule_ProvideRecentsSearchCacheDataAccessObjectFactory(
      RecentsSearchCacheDataAccessObjectModule module,
      Provider2 dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public final Object get() {
    // The cast requires the provider to yield a LorvarixDataBase.
    LorvarixDataBase dataBase = (LorvarixDataBase) dataBaseProvider.get();
    RecentsSearchCacheDataAccessObject dao = dataBase.recentsSearchCacheDataAccessObject();
    ProvisionChecks.requireProvided(dao);
    return dao;
  }
}
