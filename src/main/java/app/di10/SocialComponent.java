/*
 * Builds one memoized SearchHistoryViewModelProvider from the given context provider and a
 * SearchProviderFactory over the app component. It exposes this through the public provider field;
 * the first get creates the instance and later gets reuse it.
 */
package app.di10;

import app.component.AppComponent;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import app.search7.AppContextProvider;
import app.search7.SearchHistoryViewModelProvider;
import search.SearchProviderFactory;

public final class SocialComponent implements SocialLoginApi {

    public Provider provider;

    public SocialComponent(AppContextProvider appContextProvider, AppComponent appComponent) {
        SearchProviderFactory searchProviderFactory = new SearchProviderFactory(appComponent, 17);
        provider = DoubleCheck.provider(new SearchHistoryViewModelProvider(appContextProvider, searchProviderFactory));
    }
}
