/*
 * Dagger factory yielding an InventoryService that wraps an IInventoryApi proxy, made on each
 * get() from the injected Retrofit builder and server environment.
 */
package app.database.migration;

import app.push2.InventoryService;

import com.lorvarix.api.common.service.IInventoryApi;

import dagger.internal.Factory;

import app.di7.Intrinsics;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

public final class InventoryApiProvider implements Factory {
    public final Provider builderProvider;
    public final Provider serverProvider;

    public InventoryApiProvider(Provider builderProvider, Provider serverProvider) {
        this.builderProvider = builderProvider;
        this.serverProvider = serverProvider;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        ServerEnvironment lorvarixServer = (ServerEnvironment) serverProvider.get();
        // Both injected values must be non-null; otherwise an exception naming the parameter is
        // thrown.
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(lorvarixServer, "lorvarixServer");
        // The proxy is created against the "/v2/" base URL and passed directly to the
        // InventoryService constructor.
        return new InventoryService((IInventoryApi) ApiServiceFactory.createV2Service(builder, IInventoryApi.class, lorvarixServer));
    }
}
