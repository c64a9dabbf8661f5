/*
 * Supplies the RecentBooksCacheDataAccessObject by getting it from the LorvarixDataBase held in
 * dataBaseProvider. The database goes through a parameter check before use, and the returned DAO
 * goes through a provides-check before it is handed out.
 */
package com.lorvarix.library.data.cache.book.recent.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.book.recent.RecentBooksCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

import app.push.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecentBooksCacheDataAccessObjectModule_ProvideRecentBooksCacheDataAccessObjectFactory implements Factory<RecentBooksCacheDataAccessObject> {
  private final RecentBooksCacheDataAccessObjectModule module;

  private final Provider<LorvarixDataBase> dataBaseProvider;

  public RecentBooksCacheDataAccessObjectModule_ProvideRecentBooksCacheDataAccessObjectFactory(
      RecentBooksCacheDataAccessObjectModule module,
      Provider<LorvarixDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public RecentBooksCacheDataAccessObject get() {
    // A new database lookup happens on every get(), because this factory keeps no reference to an
    // earlier DAO.
    LorvarixDataBase dataBase = dataBaseProvider.get();
    Intrinsics.checkNotNullParameter(dataBase, "dataBase");
    RecentBooksCacheDataAccessObject dao = dataBase.getRecentBooksCacheDataAccessObject();
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
