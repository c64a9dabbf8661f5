/*
 * Supplies a DefaultMessagesRemoteDataSource for dependency injection. It reads a
 * MessagesRemoteApi from the injected provider, calls getClass() on the module, and wraps the api
 * in a newly constructed data source on every get() call.
 */
package com.lorvarix.library.data.remote.message.di;

import app.di7.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.lorvarix.library.data.remote.message.DefaultMessagesRemoteDataSource;
import com.lorvarix.library.data.remote.message.MessagesRemoteApi;

public final class MessagesRemoteDataSourceActivityModule_ProvideMessagesRemoteDataSourceFactory implements Factory {
    private final Provider apiProvider;
    private final MessagesRemoteDataSourceActivityModule module;

    public MessagesRemoteDataSourceActivityModule_ProvideMessagesRemoteDataSourceFactory(MessagesRemoteDataSourceActivityModule module,
            Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        MessagesRemoteDataSourceActivityModule messagesRemoteDataSourceActivityModule = module;
        // The cast is unchecked: any other type from the provider throws ClassCastException here.
        MessagesRemoteApi messagesRemoteApi = (MessagesRemoteApi) apiProvider.get();
        // The result is unused; the call throws NullPointerException if module is null.
        messagesRemoteDataSourceActivityModule.getClass();
        Intrinsics.checkNotNullParameter(messagesRemoteApi, "api");
        DefaultMessagesRemoteDataSource.Companion.getClass();
        return new DefaultMessagesRemoteDataSource(messagesRemoteApi);
    }
}
