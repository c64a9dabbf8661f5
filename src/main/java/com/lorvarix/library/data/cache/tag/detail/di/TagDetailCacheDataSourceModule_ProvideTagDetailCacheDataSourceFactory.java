/*
 * Builds a DefaultTagDetailCacheDataSource around the tag-detail cache DAO taken from the injected
 * provider. Each get() call constructs a fresh data source, while the DAO it wraps is whatever the
 * provider returns, so sharing across calls depends on that provider's scoping.
 */
package com.lorvarix.library.data.cache.tag.detail.di;

import com.lorvarix.library.data.cache.tag.detail.DefaultTagDetailCacheDataSource;
import com.lorvarix.library.data.cache.tag.detail.TagDetailCacheDataAccessObject;

import java.util.Objects;

import app.core.di.ComponentProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class TagDetailCacheDataSourceModule_ProvideTagDetailCacheDataSourceFactory implements Factory {
    private final Provider daoProvider;
    private final TagDetailCacheDataSourceModule module;

    /**
     * The DAO provider arrives as a ComponentProvider but is stored as Provider, so that type
     * must stay assignable to it.
     */
    public TagDetailCacheDataSourceModule_ProvideTagDetailCacheDataSourceFactory(TagDetailCacheDataSourceModule module, ComponentProvider daoProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
    }

    @Override
    public final Object get() {
        TagDetailCacheDataSourceModule tagDetailCacheDataSourceModule = this.module;
        TagDetailCacheDataAccessObject dao = (TagDetailCacheDataAccessObject) this.daoProvider.get();
        Objects.requireNonNull(tagDetailCacheDataSourceModule);
        Intrinsics.checkNotNullParameter(dao, "dao");
        // Reading the Companion field and calling getClass() on it throws NullPointerException if
        // Companion is null; the result is otherwise discarded and the constructor is called
        // directly.
        DefaultTagDetailCacheDataSource.Companion companion = DefaultTagDetailCacheDataSource.Companion;
        companion.getClass();
        return new DefaultTagDetailCacheDataSource(dao);
    }
}
