package com.lorvarix.library.data.cache.comic.recents.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.comic.recents.RecentsPreferenceCacheDataAccessObject;

import provider.Provider2;

import binding.BindingFactory;

import checks.ProvisionChecks;

/**
 * Supplies the recents preference DAO from the database. The fetch method of this DAO reads only
 * the row with id 1.
 */
public final class RecentsPreferenceCacheDataAccessObjectModule_ProvideRecentsPreferenceCacheDataAccessObjectFactory implements BindingFactory {
  private final RecentsPreferenceCacheDataAccessObjectModule module;

  private final Provider2 dataBaseProvider;

  public RecentsPreferenceCacheDataAccessObjectModule_ProvideRecentsPreferenceCacheDataAccessObjectFactory(
      RecentsPreferenceCacheDataAccessObjectModule module,
      Provider2 dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public final Object get() {
    // The cast requires the provider to yield a LorvarixDataBase.
    LorvarixDataBase dataBase = (LorvarixDataBase) dataBaseProvider.get();
    RecentsPreferenceCacheDataAccessObject dao = dataBase.recentsPreferenceCacheDataAccessObject();
    ProvisionChecks.requireProvided(dao);
    return dao;
  }
}
