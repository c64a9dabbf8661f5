/*
 * Builds the preference screen's view-model factory for Dagger. The component supplies the module
 * and two raw use-case providers. Each get() takes one value from each provider, casts it, and
 * passes the set use case before the get use case.
 */
package subscriptionsview;

import com.lorvarix.library.domain.comic.subscriptions.GetSubscriptionsPreference;
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionsPreference;

import app.series3.SubscriptionsPreferenceViewModelFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Binding of the subscriptions preference screen's view-model factory: a new
 * SubscriptionsPreferenceViewModelFactory from the set and get preference use cases on every get().
 */
public final class SubscriptionsPreferenceProvider_Factory implements Factory {
    /**
     * The module is stored only so the binding holds it; get() never reads it.
     */
    public final SubscriptionsPreferenceModule module;
    public final Provider setPreferenceProvider;
    public final Provider getPreferenceProvider;

    public SubscriptionsPreferenceProvider_Factory(SubscriptionsPreferenceModule module, Provider setPreferenceProvider,
            Provider getPreferenceProvider) {
        this.module = module;
        this.setPreferenceProvider = setPreferenceProvider;
        this.getPreferenceProvider = getPreferenceProvider;
    }

    @Override
    public Object get() {
        // The casts depend on each raw provider being bound to exactly this type. A mismatched
        // binding shows up here as a ClassCastException.
        return new SubscriptionsPreferenceViewModelFactory(
                (SetSubscriptionsPreference) setPreferenceProvider.get(),
                (GetSubscriptionsPreference) getPreferenceProvider.get());
    }
}
