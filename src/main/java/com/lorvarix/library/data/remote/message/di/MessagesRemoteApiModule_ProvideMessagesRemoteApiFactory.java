/*
 * Creates a DefaultMessagesRemoteApi on request. get() reads the server environment and the
 * Retrofit builder from the constructor's providers and calls getClass() on the module, then
 * passes the environment and builder to Intrinsics.checkNotNullParameter. It creates a
 * MessagesRemoteApiSpec service through AppUtils from the environment's API URL and the "/v2/"
 * segment, and returns a new wrapper around it.
 */
package com.lorvarix.library.data.remote.message.di;

import app.di7.Intrinsics;
import app.comic4.ServerEnvironment;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.support.AppUtils;
import com.lorvarix.library.data.remote.message.DefaultMessagesRemoteApi;
import com.lorvarix.library.data.remote.message.MessagesRemoteApiSpec;
import retrofit2.Retrofit;

public final class MessagesRemoteApiModule_ProvideMessagesRemoteApiFactory implements Factory {
    private Provider builderProvider;
    private MessagesRemoteApiModule module;
    private Provider serverProvider;

    public MessagesRemoteApiModule_ProvideMessagesRemoteApiFactory(MessagesRemoteApiModule module, Provider serverProvider, Provider builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        MessagesRemoteApiModule messagesRemoteApiModule = module;
        // Both providers are queried before any check, so their side effects occur even if a check
        // then throws.
        ServerEnvironment serverEnvironment = (ServerEnvironment) serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        messagesRemoteApiModule.getClass();
        Intrinsics.checkNotNullParameter(serverEnvironment, "server");
        Intrinsics.checkNotNullParameter(builder, "builder");
        DefaultMessagesRemoteApi.Companion.getClass();
        // AppUtils returns Object; the cast to MessagesRemoteApiSpec on the next line throws
        // ClassCastException for any other type.
        Object createRetrofitService = AppUtils.createRetrofitService(serverEnvironment.getApiUrl(), "/v2/", builder, MessagesRemoteApiSpec.class, "builder.baseUrl(\"${serve…emoteApiSpec::class.java)");
        return new DefaultMessagesRemoteApi((MessagesRemoteApiSpec) createRetrofitService);
    }
}
