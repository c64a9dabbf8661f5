package com.lorvarix.library.data.cache.genre.excluded.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.genre.excluded.ExcludedGenresVisibilityCacheDataAccessObject;

import en.a_2;

import fm.b;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExcludedGenresVisibilityCacheDataAccessObjectModule_ProvideExcludedGenresVisibilityCacheDataAccessObjectFactory implements b {
  private final ExcludedGenresVisibilityCacheDataAccessObjectModule module;

  private final a_2 dataBaseProvider;

  public ExcludedGenresVisibilityCacheDataAccessObjectModule_ProvideExcludedGenresVisibilityCacheDataAccessObjectFactory(
      ExcludedGenresVisibilityCacheDataAccessObjectModule module,
      a_2 dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public Object get() {
    // The database is fetched on every call, so the DAO belongs to whichever database the provider
    // hands back then. Anything that is not a LorvarixDataBase fails this cast.
    LorvarixDataBase dataBase = (LorvarixDataBase) dataBaseProvider.get();
    ExcludedGenresVisibilityCacheDataAccessObject dao =
        dataBase.excludedGenresVisibilityCacheDataAccessObject();
    mi.a_2.t(dao);
    return dao;
  }
}
