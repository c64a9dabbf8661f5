/*
 * Supplies the library cache data access object to the dependency graph by taking a
 * LorvarixDataBase from the database provider and reading its accessor. Every get() call repeats
 * that lookup, so whether the same object comes back each time depends on the database provider
 * and on the database's own accessor.
 */
package com.lorvarix.library.data.cache.comic.library.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.comic.library.LibraryCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class LibraryCacheDataAccessObjectModule_ProvideLibraryCacheDataAccessObjectFactory implements Factory {
  private final LibraryCacheDataAccessObjectModule module;

  private final Provider dataBaseProvider;

  public LibraryCacheDataAccessObjectModule_ProvideLibraryCacheDataAccessObjectFactory(
      LibraryCacheDataAccessObjectModule module, Provider dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public final Object get() {
    // The cast assumes the provider yields a LorvarixDataBase; any other object fails here with a
    // ClassCastException.
    LorvarixDataBase dataBase = (LorvarixDataBase) dataBaseProvider.get();
    LibraryCacheDataAccessObject dao = dataBase.getLibraryCacheDataAccessObject();
    // A null result from the database throws a NullPointerException, so anything built from this
    // factory gets either a non-null object or an exception.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
