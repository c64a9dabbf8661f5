/*
 * Supplies the comic preference cache DAO on request. Each get pulls a LorvarixDataBase from the
 * injected source and asks it for that DAO, so how long the DAO lives and whether it is shared
 * depend on what the database returns.
 */
package com.lorvarix.library.data.cache.series.recent.comic.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.series.recent.comic.ZaldaRoComicPreferenceCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ZaldaRoComicPreferenceCacheDataAccessObjectModule_ProvideZaldaRoComicPreferenceCacheDataAccessObjectFactory implements Factory {
  private final ZaldaRoComicPreferenceCacheDataAccessObjectModule module;

  private final Provider dataBaseProvider;

  public ZaldaRoComicPreferenceCacheDataAccessObjectModule_ProvideZaldaRoComicPreferenceCacheDataAccessObjectFactory(
      ZaldaRoComicPreferenceCacheDataAccessObjectModule module,
      Provider dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public final Object get() {
    // The cast throws ClassCastException unless the database source yields a LorvarixDataBase.
    LorvarixDataBase dataBase = (LorvarixDataBase) dataBaseProvider.get();
    // The DAO comes from the database, not from the module held here. get keeps no copy, so every
    // call asks the database again.
    ZaldaRoComicPreferenceCacheDataAccessObject instance = dataBase.getZaldaRoComicPreferenceCacheDataAccessObject();
    // Fails when the database hands out no DAO
    mi.a_2.checkNotNullFromProvides(instance);
    return instance;
  }
}
