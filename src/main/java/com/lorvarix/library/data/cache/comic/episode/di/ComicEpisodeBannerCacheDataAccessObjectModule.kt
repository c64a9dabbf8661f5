package com.lorvarix.library.data.cache.comic.episode.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class ComicEpisodeBannerCacheDataAccessObjectModule
