/*
 * Assembles the recents cache data source from three separately provided data access objects for
 * preference, changed and search data. Each get() call takes one object from each provider, casts
 * it to its interface and passes all three, in that order, to a new DefaultRecentsCacheDataSource.
 * No state is kept between calls apart from the providers.
 */
package com.lorvarix.library.data.cache.comic.recents.di;

import com.lorvarix.library.data.cache.comic.recents.DefaultRecentsCacheDataSource;
import com.lorvarix.library.data.cache.comic.recents.RecentsChangedCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.recents.RecentsPreferenceCacheDataAccessObject;
import com.lorvarix.library.data.cache.comic.recents.RecentsSearchCacheDataAccessObject;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RecentsCacheDataSourceModule_ProvideRecentsCacheDataSourceFactory implements Factory {
  private final RecentsCacheDataSourceModule module;

  private final Provider daoPreferenceProvider;

  private final Provider daoChangedProvider;

  private final Provider daoSearchProvider;

  public RecentsCacheDataSourceModule_ProvideRecentsCacheDataSourceFactory(
      RecentsCacheDataSourceModule module,
      Provider daoPreferenceProvider,
      Provider daoChangedProvider,
      Provider daoSearchProvider) {
    this.module = module;
    this.daoPreferenceProvider = daoPreferenceProvider;
    this.daoChangedProvider = daoChangedProvider;
    this.daoSearchProvider = daoSearchProvider;
  }

  @Override
  public final Object get() {
    // Each cast requires its provider to yield the matching interface. A wiring mix-up shows up as
    // a ClassCastException here, on the first get(), and not when the factory is constructed.
    RecentsPreferenceCacheDataAccessObject daoPreference =
        (RecentsPreferenceCacheDataAccessObject) daoPreferenceProvider.get();
    RecentsChangedCacheDataAccessObject daoChanged = (RecentsChangedCacheDataAccessObject) daoChangedProvider.get();
    RecentsSearchCacheDataAccessObject daoSearch = (RecentsSearchCacheDataAccessObject) daoSearchProvider.get();
    // The constructor takes preference, changed and search in that order. Swapping two providers
    // of different types would fail on the casts above before this line runs.
    return new DefaultRecentsCacheDataSource(daoPreference, daoChanged, daoSearch);
  }
}
