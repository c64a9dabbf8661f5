/*
 * Dagger factory whose integer id picks one of three bindings that need no inputs: a silent HTTP
 * logging interceptor, a store, or a new coroutine scope.
 */
package app.database.migration;

import app.push.Preconditions;

import com.lorvarix.api.common.enums.Store;

import dagger.internal.Factory;

import okhttp3.logging.HttpLoggingInterceptor;

import app.core.rx.AppCoroutineScope;

public final class MiscProvider implements Factory {
    /**
     * 0 selects the interceptor and 1 the store; any other value selects the coroutine scope.
     */
    public final int providerId;

    public MiscProvider(int i) {
        this.providerId = i;
    }

    @Override
    public final Object get() {
        int i = this.providerId;
        if (i == 0) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            // Level NONE keeps the interceptor installable while it logs nothing.
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            return httpLoggingInterceptor;
        } else if (i == 1) {
            // Looks the store up from the fixed variant code "G" on every call.
            Store storeByStoreVariantCode = Store.Companion.getStoreByStoreVariantCode("G");
            Preconditions.checkNotNull(storeByStoreVariantCode);
            return storeByStoreVariantCode;
        } else {
            // Creates a new scope on every get(); this factory keeps no instance.
            return new AppCoroutineScope();
        }
    }
}
