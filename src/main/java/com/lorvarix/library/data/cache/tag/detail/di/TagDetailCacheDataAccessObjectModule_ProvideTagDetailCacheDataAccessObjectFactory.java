/*
 * Supplies the tag-detail cache DAO to the dependency graph by asking the LorvarixDataBase,
 * obtained from the injected provider, for it on every get() call. The module is held but only
 * null-checked, so the database alone decides which DAO instance comes back.
 */
package com.lorvarix.library.data.cache.tag.detail.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.tag.detail.TagDetailCacheDataAccessObject;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

import app.push.Preconditions;

public final class TagDetailCacheDataAccessObjectModule_ProvideTagDetailCacheDataAccessObjectFactory implements Factory {
    private final Provider dataBaseProvider;
    private final TagDetailCacheDataAccessObjectModule module;

    public TagDetailCacheDataAccessObjectModule_ProvideTagDetailCacheDataAccessObjectFactory(TagDetailCacheDataAccessObjectModule module, Provider dataBaseProvider) {
        this.module = module;
        this.dataBaseProvider = dataBaseProvider;
    }

    @Override
    public final Object get() {
        TagDetailCacheDataAccessObjectModule tagDetailCacheDataAccessObjectModule = this.module;
        // The provider is queried before the module null check, so a null module still triggers a
        // database lookup before Objects.requireNonNull throws NullPointerException.
        LorvarixDataBase dataBase = (LorvarixDataBase) this.dataBaseProvider.get();
        Objects.requireNonNull(tagDetailCacheDataAccessObjectModule);
        Intrinsics.checkNotNullParameter(dataBase, "dataBase");
        TagDetailCacheDataAccessObject tagDetailCacheDataAccessObject = dataBase.getTagDetailCacheDataAccessObject();
        Preconditions.checkNotNull(tagDetailCacheDataAccessObject);
        return tagDetailCacheDataAccessObject;
    }
}
