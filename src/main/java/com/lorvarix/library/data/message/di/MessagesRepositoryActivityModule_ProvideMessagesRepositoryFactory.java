/*
 * Produces a new DefaultMessagesRepository on each get() call, wrapping the remote data source
 * from the stored provider, after checking that the MessagesRepositoryActivityModule and that
 * source are non-null.
 */
package com.lorvarix.library.data.message.di;

import com.lorvarix.library.data.message.DefaultMessagesRepository;
import com.lorvarix.library.data.remote.message.MessagesRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class MessagesRepositoryActivityModule_ProvideMessagesRepositoryFactory implements Factory {
    private final MessagesRepositoryActivityModule module;
    private final Provider remoteProvider;

    public MessagesRepositoryActivityModule_ProvideMessagesRepositoryFactory(MessagesRepositoryActivityModule module, Provider remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        MessagesRepositoryActivityModule module = this.module;
        // The provider is raw, so its result is cast; a wrong type fails with ClassCastException
        // before the null checks below run.
        MessagesRemoteDataSource remote = (MessagesRemoteDataSource) this.remoteProvider.get();

        module.getClass();
        Intrinsics.checkNotNull(remote, "remote");

        DefaultMessagesRepository.Companion.getClass();
        return new DefaultMessagesRepository(remote);
    }
}
