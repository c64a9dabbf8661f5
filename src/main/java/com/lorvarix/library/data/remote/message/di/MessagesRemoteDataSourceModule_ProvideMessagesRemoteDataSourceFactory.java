/*
 * Turns the MessagesRemoteApi from the injected provider into a DefaultMessagesRemoteDataSource.
 * Each get() reads the api afresh, calls getClass() on the module, and builds a new data source
 * around the api.
 */
package com.lorvarix.library.data.remote.message.di;

import app.di7.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.lorvarix.library.data.remote.message.DefaultMessagesRemoteDataSource;
import com.lorvarix.library.data.remote.message.MessagesRemoteApi;

public final class MessagesRemoteDataSourceModule_ProvideMessagesRemoteDataSourceFactory implements Factory {
    private Provider apiProvider;
    private MessagesRemoteDataSourceModule module;

    public MessagesRemoteDataSourceModule_ProvideMessagesRemoteDataSourceFactory(MessagesRemoteDataSourceModule module, Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        MessagesRemoteDataSourceModule messagesRemoteDataSourceModule = module;
        MessagesRemoteApi messagesRemoteApi = (MessagesRemoteApi) apiProvider.get();
        messagesRemoteDataSourceModule.getClass();
        // The api is handed to Intrinsics.checkNotNullParameter under the name "api" before the
        // data source constructor receives it.
        Intrinsics.checkNotNullParameter(messagesRemoteApi, "api");
        DefaultMessagesRemoteDataSource.Companion.getClass();
        // No instance survives between calls; each get() yields a distinct object.
        return new DefaultMessagesRemoteDataSource(messagesRemoteApi);
    }
}
