/*
 * Builds a DefaultMessagesRemoteApi for dependency injection from a ServerEnvironment and a
 * Retrofit.Builder supplied by two providers. get() fetches both, calls getClass() on the module
 * and passes the two values to Intrinsics.checkNotNullParameter. AppUtils then creates a
 * MessagesRemoteApiSpec service from the environment's API URL, the "/v2/" segment and the
 * builder, and get() wraps the service in a new DefaultMessagesRemoteApi.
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

public final class MessagesRemoteApiActivityModule_ProvideMessagesRemoteApiFactory implements Factory {
    private final Provider builderProvider;
    private final MessagesRemoteApiActivityModule module;
    private final Provider serverProvider;

    public MessagesRemoteApiActivityModule_ProvideMessagesRemoteApiFactory(MessagesRemoteApiActivityModule module,
            Provider serverProvider, Provider builderProvider) {
        this.module = module;
        this.serverProvider = serverProvider;
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        MessagesRemoteApiActivityModule messagesRemoteApiActivityModule = module;
        // The casts are unchecked: providers returning other types fail here with
        // ClassCastException.
        ServerEnvironment serverEnvironment = (ServerEnvironment) serverProvider.get();
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        // getClass() is called only so that a null module throws NullPointerException.
        messagesRemoteApiActivityModule.getClass();
        Intrinsics.checkNotNullParameter(serverEnvironment, "server");
        Intrinsics.checkNotNullParameter(builder, "builder");
        DefaultMessagesRemoteApi.Companion.getClass();
        Object createRetrofitService = AppUtils.createRetrofitService(serverEnvironment.getApiUrl(), "/v2/", builder, MessagesRemoteApiSpec.class, "builder.baseUrl(\"${serve…emoteApiSpec::class.java)");
        return new DefaultMessagesRemoteApi((MessagesRemoteApiSpec) createRetrofitService);
    }
}
