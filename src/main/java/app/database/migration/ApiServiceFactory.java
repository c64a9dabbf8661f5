/*
 * Creates Retrofit service proxies on a supplied builder, pointing each one at the server
 * environment's API URL plus a version segment.
 */
package app.database.migration;

import retrofit2.Retrofit;

import app.comic4.ServerEnvironment;

public abstract class ApiServiceFactory {
    /**
     * Writes the "/v1/" base URL into the passed builder before building it; Retrofit requires the
     * trailing slash on a base URL.
     */
    public static Object createV1Service(Retrofit.Builder builder, Class retrofitService, ServerEnvironment lorvarixServer) {
        return builder.baseUrl(lorvarixServer.getApiUrl() + "/v1/").build().create(retrofitService);
    }

    public static Object createV2Service(Retrofit.Builder builder, Class retrofitService, ServerEnvironment serverEnvironment) {
        return builder.baseUrl(serverEnvironment.getApiUrl() + "/v2/").build().create(retrofitService);
    }
}
