package app.database.migration;

import app.push2.InventoryService;

import com.lorvarix.api.common.service.IInventoryApi;

import inject.Factory;

import app.di7.Intrinsics;

import providers.Provider2;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

/**
 * Wraps the inventory service in InventoryService. The builder and server are fetched before their
 * null checks.
 */
public final class InventoryApiProvider implements Factory {
    public final Provider2 builderProvider;
    public final Provider2 serverProvider;

    public InventoryApiProvider(Provider2 builderProvider, Provider2 serverProvider) {
        this.builderProvider = builderProvider;
        this.serverProvider = serverProvider;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        ServerEnvironment lorvarixServer = (ServerEnvironment) serverProvider.get();
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(lorvarixServer, "lorvarixServer");
        // Goes to the API host under "/v2/".
        return new InventoryService((IInventoryApi) ApiServiceFactory.createV2Service(builder, IInventoryApi.class, lorvarixServer));
    }
}
