/*
 * Wraps an EmptyUseCaseProvider for the AppModule in Dagger's DoubleCheck, so provider yields one
 * memoized instance.
 */
package app.di9;

import app.di12.AppModule;
import app.di12.EmptyUseCaseProvider;

public final class CacheModule implements ComicsModule {
    public javax.inject.Provider provider;

    public CacheModule(AppModule appModule) {
        this.provider = dagger.internal.DoubleCheck.provider(new EmptyUseCaseProvider(appModule));
    }
}
