package com.lorvarix.library.data.cache.genre.excluded.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.genre.excluded.ExcludedGenresVisibilityCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExcludedGenresVisibilityCacheDataAccessObjectModule_ProvideExcludedGenresVisibilityCacheDataAccessObjectFactory implements Factory {
  private final ExcludedGenresVisibilityCacheDataAccessObjectModule module;

  private final Provider dataBaseProvider;

  public ExcludedGenresVisibilityCacheDataAccessObjectModule_ProvideExcludedGenresVisibilityCacheDataAccessObjectFactory(
      ExcludedGenresVisibilityCacheDataAccessObjectModule module,
      Provider dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public Object get() {
    // The database is fetched on every call, so the DAO belongs to whichever database the provider
    // hands back then. Anything that is not a LorvarixDataBase fails this cast.
    LorvarixDataBase dataBase = (LorvarixDataBase) dataBaseProvider.get();
    ExcludedGenresVisibilityCacheDataAccessObject dao =
        dataBase.getExcludedGenresVisibilityCacheDataAccessObject();
    mi.a_2.checkNotNullFromProvides(dao);
    return dao;
  }
}
