/*
 * Dagger factory returning a new ExploreDetailViewModelFactory around the explore-detail
 * preference reader each time get() runs.
 */
package app.di.explore;

import com.lorvarix.library.domain.explore.detail.GetExploreDetailPreference;

import app.explore.ExploreDetailViewModelFactory;
import dagger.internal.Factory;
import javax.inject.Provider;
import runtime.KotlinRuntime;

public final class ExploreDetailPreferenceReaderProvider implements Factory {
    /**
     * Typed as Object and used only for the getClass() call in get(), which throws if it is null.
     */
    public final Object module;
    public final Provider preferenceProvider;

    public ExploreDetailPreferenceReaderProvider(Object module, Provider preferenceProvider) {
        this.module = module;
        this.preferenceProvider = preferenceProvider;
    }

    @Override
    public final Object get() {
        GetExploreDetailPreference getPreference = (GetExploreDetailPreference) this.preferenceProvider.get();
        Object instance = this.module;
        instance.getClass();
        KotlinRuntime.checkNotNullParameter(getPreference, "getExploreDetailPreference");
        return new ExploreDetailViewModelFactory(getPreference);
    }
}
