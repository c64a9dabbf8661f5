/*
 * Supplies the RecentBooksComicPreferenceCacheDataAccessObject by asking the LorvarixDataBase from
 * dataBaseProvider for it, so the DAO is never built here. The database is checked as the
 * "dataBase" parameter before it is used, and the DAO passes
 * Preconditions.checkNotNullFromProvides before it is handed out.
 */
package com.lorvarix.library.data.cache.book.recent.comic.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicPreferenceCacheDataAccessObject;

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
public final class RecentBooksComicPreferenceCacheDataAccessObjectModule_ProvideRecentBooksComicPreferenceCacheDataAccessObjectFactory implements Factory<RecentBooksComicPreferenceCacheDataAccessObject> {
  private final RecentBooksComicPreferenceCacheDataAccessObjectModule module;

  private final Provider<LorvarixDataBase> dataBaseProvider;

  public RecentBooksComicPreferenceCacheDataAccessObjectModule_ProvideRecentBooksComicPreferenceCacheDataAccessObjectFactory(
      RecentBooksComicPreferenceCacheDataAccessObjectModule module,
      Provider<LorvarixDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public RecentBooksComicPreferenceCacheDataAccessObject get() {
    // The database must be available from its provider before this DAO can be supplied. The DAO's
    // lifetime and sharing therefore follow whatever the database getter returns.
    LorvarixDataBase dataBase = dataBaseProvider.get();
    Intrinsics.checkNotNullParameter(dataBase, "dataBase");
    RecentBooksComicPreferenceCacheDataAccessObject dao = dataBase.getRecentBooksComicPreferenceCacheDataAccessObject();
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
