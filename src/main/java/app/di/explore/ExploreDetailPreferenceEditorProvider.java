/*
 * Dagger factory that builds an ExploreSortViewModelFactory from the set and get explore-detail
 * preference use cases. It fetches both from providers on each get() and returns a new factory
 * every time.
 */
package app.di.explore;

import app.explore.ExploreSortViewModelFactory;

import com.lorvarix.library.domain.explore.detail.GetExploreDetailPreference;
import com.lorvarix.library.domain.explore.detail.SetExploreDetailPreference;

import dagger.internal.Factory;
import javax.inject.Provider;
import runtime.KotlinRuntime;

public final class ExploreDetailPreferenceEditorProvider implements Factory {
    public final Provider getPreferenceProvider;
    public final ExploreDetailEditorModule module;
    public final Provider setPreferenceProvider;

    public ExploreDetailPreferenceEditorProvider(ExploreDetailEditorModule module, Provider setPreferenceProvider, Provider getPreferenceProvider) {
        this.module = module;
        this.setPreferenceProvider = setPreferenceProvider;
        this.getPreferenceProvider = getPreferenceProvider;
    }

    @Override
    public final Object get() {
        // Both providers are resolved before either value is null-checked.
        SetExploreDetailPreference setPreference = (SetExploreDetailPreference) this.setPreferenceProvider.get();
        GetExploreDetailPreference getPreference = (GetExploreDetailPreference) this.getPreferenceProvider.get();
        ExploreDetailEditorModule instance = this.module;
        // Only dereferences the module, so a null module fails with NullPointerException before
        // the use cases are checked.
        instance.getClass();
        KotlinRuntime.checkNotNullParameter(setPreference, "setExploreDetailPreference");
        KotlinRuntime.checkNotNullParameter(getPreference, "getExploreDetailPreference");
        return new ExploreSortViewModelFactory(setPreference, getPreference);
    }
}
