/*
 * Produces a new DefaultMessagesRepository on each get() call from the remote data source supplied
 * by the stored provider, with the MessagesRepositoryModule used only for a null check.
 */
package com.lorvarix.library.data.message.di;

import com.lorvarix.library.data.message.DefaultMessagesRepository;
import com.lorvarix.library.data.remote.message.MessagesRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class MessagesRepositoryModule_ProvideMessagesRepositoryFactory implements Factory {
    private MessagesRepositoryModule module;
    private Provider remoteProvider;

    public MessagesRepositoryModule_ProvideMessagesRepositoryFactory(MessagesRepositoryModule module, Provider remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final Object get() {
        MessagesRepositoryModule module = this.module;
        MessagesRemoteDataSource remote = (MessagesRemoteDataSource) this.remoteProvider.get();
        module.getClass();

        // A null remote throws NullPointerException labelled "remote", so the repository
        // constructor never receives null along this path.
        Intrinsics.checkNotNull(remote, "remote");
        DefaultMessagesRepository.Companion.getClass();
        return new DefaultMessagesRepository(remote);
    }
}
