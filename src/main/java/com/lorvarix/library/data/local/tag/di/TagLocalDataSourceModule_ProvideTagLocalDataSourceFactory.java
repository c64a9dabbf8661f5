/*
 * Supplies a DefaultTagLocalDataSource built around the TagDao its provider returns. Each get call
 * asks the provider again and constructs a new data source; nothing is cached here.
 */
package com.lorvarix.library.data.local.tag.di;

import com.lorvarix.library.data.local.tag.DefaultTagLocalDataSource;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class TagLocalDataSourceModule_ProvideTagLocalDataSourceFactory implements Provider {
    private final TagLocalDataSourceModule module;
    private final Provider<base.app.local.db.tag.TagDao> daoProvider;

    public TagLocalDataSourceModule_ProvideTagLocalDataSourceFactory(TagLocalDataSourceModule module, Provider<base.app.local.db.tag.TagDao> daoProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
    }

    @Override
    public Object get() {
        TagLocalDataSourceModule module = this.module;
        // The DAO is fetched before any check runs; a null module or a null DAO then throws
        // instead of reaching the constructor.
        base.app.local.db.tag.TagDao dao = this.daoProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(dao, "dao");
        Objects.requireNonNull(DefaultTagLocalDataSource.Companion);
        Intrinsics.checkNotNullParameter(dao, "dao");
        return new DefaultTagLocalDataSource(dao);
    }
}
