/*
 * Supplies the badge info repository: each get call pulls a cache data source and a remote data
 * source from the two injected providers and passes them, cache first, to a new
 * DefaultBadgeInfoRepository.
 */
package com.lorvarix.library.data.main.di;

import com.lorvarix.library.data.cache.main.BadgeInfoCacheDataSource;
import com.lorvarix.library.data.main.DefaultBadgeInfoRepository;
import com.lorvarix.library.data.remote.main.BadgeInfoRemoteDataSource;

import javax.inject.Provider;

public final class BadgeInfoRepositoryModule_ProvideBadgeInfoRepositoryFactory implements Provider {
    private final BadgeInfoRepositoryModule module;
    private final Provider<BadgeInfoCacheDataSource> cacheProvider;
    private final Provider<BadgeInfoRemoteDataSource> remoteProvider;

    public BadgeInfoRepositoryModule_ProvideBadgeInfoRepositoryFactory(BadgeInfoRepositoryModule module, Provider<BadgeInfoCacheDataSource> cacheProvider, Provider<BadgeInfoRemoteDataSource> remoteProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public Object get() {
        // Both sources are fetched again on every call, so whether repositories share them rests
        // on how those providers are scoped.
        BadgeInfoCacheDataSource cache = cacheProvider.get();
        BadgeInfoRemoteDataSource remote = remoteProvider.get();
        return new DefaultBadgeInfoRepository(cache, remote);
    }
}
