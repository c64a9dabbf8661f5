/*
 * Supplies the recent-series cache DAO. Each get fetches a LorvarixDataBase from the injected
 * source and returns the DAO that database hands out, after a non-null check.
 */
package com.lorvarix.library.data.cache.series.recent.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.series.recent.ZaldaRoCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ZaldaRoCacheDataAccessObjectModule_ProvideZaldaRoCacheDataAccessObjectFactory implements Factory {
  private final ZaldaRoCacheDataAccessObjectModule module;

  private final Provider dataBaseProvider;

  public ZaldaRoCacheDataAccessObjectModule_ProvideZaldaRoCacheDataAccessObjectFactory(
      ZaldaRoCacheDataAccessObjectModule module,
      Provider dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public final Object get() {
    // The cast throws ClassCastException unless the source yields a LorvarixDataBase.
    LorvarixDataBase dataBase = (LorvarixDataBase) dataBaseProvider.get();
    // No copy is kept here, so whether calls share one DAO depends only on the database.
    ZaldaRoCacheDataAccessObject instance = dataBase.getZaldaRoCacheDataAccessObject();
    // Fails when the database hands out no DAO
    mi.a_2.checkNotNullFromProvides(instance);
    return instance;
  }
}
