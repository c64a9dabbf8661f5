package com.lorvarix.library.data.cache.series.recent.comic.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.series.recent.comic.ZaldaRoComicPreferenceCacheDataAccessObject;

import en.a_2;

import fm.b;

/**
 * Every get asks the database for the comic preference DAO again; this class holds no DAO of its
 * own.
 */
public final class ZaldaRoComicPreferenceCacheDataAccessObjectModule_ProvideZaldaRoComicPreferenceCacheDataAccessObjectFactory implements b {
  private final ZaldaRoComicPreferenceCacheDataAccessObjectModule module;

  private final a_2 dataBaseProvider;

  public ZaldaRoComicPreferenceCacheDataAccessObjectModule_ProvideZaldaRoComicPreferenceCacheDataAccessObjectFactory(
      ZaldaRoComicPreferenceCacheDataAccessObjectModule module,
      a_2 dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public final Object get() {
    // The cast throws ClassCastException unless the database source yields a LorvarixDataBase.
    LorvarixDataBase dataBase = (LorvarixDataBase) dataBaseProvider.get();
    ZaldaRoComicPreferenceCacheDataAccessObject instance = dataBase.zaldaRoComicPreferenceCacheDataAccessObject();
    // Fails when the database hands out no DAO
    mi.a_2.t(instance);
    return instance;
  }
}
