/*
 * Wires the recent-books graph once, in the constructor. A repository provider is built first from
 * an app-component provider and wrapped so it creates its object only once. The set and get
 * preference use cases are then built on that shared repository provider. Finally, a view model
 * provider combines a second app-component provider with both use cases. The results are kept in
 * fields, and all but the raw app-component provider are cached, so users of one component share
 * one instance of each.
 */
package app.recent;

import com.lorvarix.library.data.book.recent.di.RecentBooksRepositoryModule;
import com.lorvarix.library.data.book.recent.di.RecentBooksRepositoryModule_ProvideRecentBooksRepositoryFactory;
import com.lorvarix.library.domain.book.recent.di.GetStateRecentBooksPreferenceModule;
import com.lorvarix.library.domain.book.recent.di.GetStateRecentBooksPreferenceModule_ProvideGetStateRecentBooksPreferenceFactory;
import com.lorvarix.library.domain.book.recent.di.SetRecentBooksPreferenceModule;
import com.lorvarix.library.domain.book.recent.di.SetRecentBooksPreferenceModule_ProvideSetRecentBooksPreferenceFactory;

import app.di13.ComponentProvider;

import app.component.AppComponent;

import app.recentbooks.RecentBooksModule;

import app.recentbooks.RecentBooksViewModelProvider;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class RecentBooksComponent implements RecentBooksInjector {
    public ComponentProvider recentBooksRepositoryFactory;
    public Provider recentBooksRepository;
    public Provider setRecentBooksPreference;
    public Provider getStateRecentBooksPreference;
    public Provider recentBooksPreferenceViewModel;

    public RecentBooksComponent(
            RecentBooksModule recentBooksModule,
            SetRecentBooksPreferenceModule setRecentBooksPreferenceModule,
            GetStateRecentBooksPreferenceModule getStateRecentBooksPreferenceModule,
            RecentBooksRepositoryModule recentBooksRepositoryModule,
            AppComponent appComponent
    ) {
        // This provider is handed unwrapped to the view model provider below, so every get() on it
        // goes straight to ComponentProvider.
        this.recentBooksRepositoryFactory = new ComponentProvider(appComponent, 28);

        // This provider is only the repository factory's input and is not kept in a field.
        ComponentProvider componentProvider = new ComponentProvider(appComponent, 27);

        RecentBooksRepositoryModule_ProvideRecentBooksRepositoryFactory repositoryFactory = new RecentBooksRepositoryModule_ProvideRecentBooksRepositoryFactory(recentBooksRepositoryModule, componentProvider);
        // DoubleCheck creates the repository at most once per component, on the first get(), and
        // both preference use cases reuse it.
        this.recentBooksRepository = DoubleCheck.provider(repositoryFactory);

        // This needs recentBooksRepository assigned above, because the factory is given that
        // cached provider rather than a repository instance.
        SetRecentBooksPreferenceModule_ProvideSetRecentBooksPreferenceFactory setRecentBooksPreferenceProvider =
                new SetRecentBooksPreferenceModule_ProvideSetRecentBooksPreferenceFactory(setRecentBooksPreferenceModule,
                        recentBooksRepository);

        this.setRecentBooksPreference = DoubleCheck.provider(setRecentBooksPreferenceProvider);

        Provider recentBooksRepositoryProvider = recentBooksRepository;
        // This is built on the same cached repository provider as the setter, so reading and
        // writing the preference go through one repository object.
        GetStateRecentBooksPreferenceModule_ProvideGetStateRecentBooksPreferenceFactory getStateRecentBooksPreferenceProvider =
                new GetStateRecentBooksPreferenceModule_ProvideGetStateRecentBooksPreferenceFactory(getStateRecentBooksPreferenceModule,
                        recentBooksRepositoryProvider);

        this.getStateRecentBooksPreference = DoubleCheck.provider(getStateRecentBooksPreferenceProvider);

        ComponentProvider viewModelDependency = recentBooksRepositoryFactory;
        Provider setPreference = setRecentBooksPreference;
        Provider getStatePreference = getStateRecentBooksPreference;
        // The view model provider is also cached, so repeated requests on one component get the
        // same object from RecentBooksViewModelProvider.
        Provider viewModelProvider = DoubleCheck.provider(new RecentBooksViewModelProvider(
                recentBooksModule,
                viewModelDependency,
                setPreference,
                getStatePreference
        ));
        this.recentBooksPreferenceViewModel = viewModelProvider;
    }
}
