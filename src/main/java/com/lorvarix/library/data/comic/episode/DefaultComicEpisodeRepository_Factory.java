/*
 * Dagger provider that builds a DefaultComicEpisodeRepository from five injected providers: the
 * store, the locale, the remote episode source, the episode cache and the remote user-setting
 * source.
 */
package com.lorvarix.library.data.comic.episode;

import config.LocaleProvider;

import javax.inject.Provider;

import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeCacheDataSource;
import com.lorvarix.library.data.core.store.Store;
import com.lorvarix.library.data.remote.comic.episode.ComicEpisodeRemoteDataSource;
import com.lorvarix.library.data.remote.user.setting.UserSettingRemoteDataSource;

public final class DefaultComicEpisodeRepository_Factory implements Provider {
  private Provider storeProvider;

  private Provider localeProvider;

  private Provider remoteProvider;

  private Provider cacheProvider;

  private Provider userSettingRemoteProvider;

  public DefaultComicEpisodeRepository_Factory(Provider storeProvider, Provider localeProvider, Provider remoteProvider, Provider cacheProvider, Provider userSettingRemoteProvider) {
    this.storeProvider = storeProvider;
    this.localeProvider = localeProvider;
    this.remoteProvider = remoteProvider;
    this.cacheProvider = cacheProvider;
    this.userSettingRemoteProvider = userSettingRemoteProvider;
  }

  @Override
  public final Object get() {
    // Each call takes a fresh value from every provider and builds a new repository, so any
    // sharing depends on how those providers are scoped. Each value is cast to the type of its
    // constructor slot, so a provider wired to the wrong slot fails here with ClassCastException.
    return new DefaultComicEpisodeRepository((Store) storeProvider.get(), (LocaleProvider) localeProvider.get(), (ComicEpisodeRemoteDataSource) remoteProvider.get(), (ComicEpisodeCacheDataSource) cacheProvider.get(), (UserSettingRemoteDataSource) userSettingRemoteProvider.get());
  }
}
