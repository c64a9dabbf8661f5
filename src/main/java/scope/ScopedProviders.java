package scope;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/** The scoping static that R8 merged under this name: a provider that keeps its first instance. */
public final class ScopedProviders {
    private ScopedProviders() {
    }

    public static <T> Provider<T> provider(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }
}
