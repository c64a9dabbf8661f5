/*
 * On each get(), this Dagger factory resolves the set and get subscriptions-preference use cases.
 * It returns a new SubscriptionsPreferenceViewModelFactory built from the two.
 */
package app.subscriptions;

import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.series3.SubscriptionsPreferenceViewModelFactory;

import com.lorvarix.library.domain.comic.subscriptions.GetSubscriptionsPreference;
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionsPreference;

public final class SubscriptionsPreferenceProvider implements Factory {
    public final ComicsModule module;
    public final Provider setPreferenceProvider;
    public final Provider getPreferenceProvider;

    public SubscriptionsPreferenceProvider(ComicsModule module, Provider setSubscriptionsPreference, Provider getSubscriptionsPreference) {
        this.module = module;
        this.setPreferenceProvider = setSubscriptionsPreference;
        this.getPreferenceProvider = getSubscriptionsPreference;
    }

    @Override
    public final Object get() {
        // Both providers are resolved before any check, so their values are created even if a
        // later check throws.
        SetSubscriptionsPreference setSubscriptionsPreference = (SetSubscriptionsPreference) this.setPreferenceProvider.get();
        GetSubscriptionsPreference getSubscriptionsPreference = (GetSubscriptionsPreference) this.getPreferenceProvider.get();
        // Throws NullPointerException if module is null. Nothing else reads the module.
        this.module.getClass();
        // Each check throws, naming its parameter, when its provider returned null.
        Intrinsics.checkNotNullParameter(setSubscriptionsPreference, "setSubscriptionsPreference");
        Intrinsics.checkNotNullParameter(getSubscriptionsPreference, "getSubscriptionsPreference");
        return new SubscriptionsPreferenceViewModelFactory(setSubscriptionsPreference, getSubscriptionsPreference);
    }
}
