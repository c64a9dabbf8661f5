package caching;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Wraps a provider so that its value is created once and then reused (Dagger's DoubleCheck).
 */
public final class CachingProvider {
    private CachingProvider() {
    }

    public static Provider of(Provider delegate) {
        return DoubleCheck.provider(delegate);
    }
}
