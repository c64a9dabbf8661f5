package com.lorvarix.library.data.cache.series.recent.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.series.recent.ZaldaRoCacheDataAccessObject;

import en.a_2;

import fm.b;

/**
 * Every get asks the database for the recent series DAO again; this class holds no DAO itself.
 */
public final class ZaldaRoCacheDataAccessObjectModule_ProvideZaldaRoCacheDataAccessObjectFactory implements b {
  private final ZaldaRoCacheDataAccessObjectModule module;

  private final a_2 dataBaseProvider;

  public ZaldaRoCacheDataAccessObjectModule_ProvideZaldaRoCacheDataAccessObjectFactory(
      ZaldaRoCacheDataAccessObjectModule module,
      a_2 dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public final Object get() {
    // The cast throws ClassCastException unless the source yields a LorvarixDataBase.
    LorvarixDataBase dataBase = (LorvarixDataBase) dataBaseProvider.get();
    ZaldaRoCacheDataAccessObject instance = dataBase.zaldaRoCacheDataAccessObject();
    // Fails when the database hands out no DAO
    mi.a_2.t(instance);
    return instance;
  }
}
