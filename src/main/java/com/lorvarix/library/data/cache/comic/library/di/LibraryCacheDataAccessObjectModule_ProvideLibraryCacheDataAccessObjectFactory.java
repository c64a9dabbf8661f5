package com.lorvarix.library.data.cache.comic.library.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.comic.library.LibraryCacheDataAccessObject;

import provider.Provider2;

import binding.BindingFactory;

import checks.ProvisionChecks;

/**
 * Supplies the library cache DAO by asking the database for it each time get() is called.
 */
public final class LibraryCacheDataAccessObjectModule_ProvideLibraryCacheDataAccessObjectFactory implements BindingFactory {
  private final LibraryCacheDataAccessObjectModule module;

  private final Provider2 dataBaseProvider;

  public LibraryCacheDataAccessObjectModule_ProvideLibraryCacheDataAccessObjectFactory(
      LibraryCacheDataAccessObjectModule module, Provider2 dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public final Object get() {
    // The cast assumes the provider yields a LorvarixDataBase; any other object fails here with a
    // ClassCastException.
    LorvarixDataBase dataBase = (LorvarixDataBase) dataBaseProvider.get();
    LibraryCacheDataAccessObject dao = dataBase.libraryCacheDataAccessObject();
    // The DAO is passed through this check before it is handed out.
    ProvisionChecks.requireProvided(dao);
    return dao;
  }
}
