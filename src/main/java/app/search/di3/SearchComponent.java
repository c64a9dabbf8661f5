/*
 * Wires the search screen's providers. There is a default view model provider, a search history
 * view model provider, and a search view model provider fed by a paging use case. Each is
 * DoubleCheck-wrapped, so it is built once per component. SearchProviderFactory instances keyed
 * 14, 15 and 16 draw their inputs from the app component.
 */
package app.search.di3;

import com.lorvarix.library.domain.search.di.GetSearchComicsPagingModule;
import com.lorvarix.library.domain.search.di.GetSearchComicsPagingModule_ProvideGetSearchComicsPagingFactory;

import app.component.AppComponent;
import app.factory4.DefaultViewModelProvider;
import app.factory4.SearchArtistModule;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import app.search18.SearchUseCaseContext;
import app.search18.SearchViewModelProvider;
import app.search7.AppContextProvider;
import app.search7.SearchHistoryViewModelProvider;
import search.SearchProviderFactory;

public final class SearchComponent implements ComicsComponent {
	public final AppComponent graph;

	public Provider defaultViewModelProvider;

	public Provider searchHistoryViewModelProvider;

	public SearchProviderFactory searchProvider16;

	public Provider getSearchComicsPagingProvider;

	public Provider factoryProvider;

	public SearchComponent(SearchArtistModule searchArtistModule, AppContextProvider appContextProvider, SearchUseCaseContext searchUseCaseContext, GetSearchComicsPagingModule getSearchComicsPagingModule, AppComponent component) {
		this.graph = component;
		this.defaultViewModelProvider = DoubleCheck.provider(new DefaultViewModelProvider(searchArtistModule));
		this.searchHistoryViewModelProvider = DoubleCheck.provider(new SearchHistoryViewModelProvider(appContextProvider, new SearchProviderFactory(component, 15)));
		// Only key 16 is kept in a field. Keys 14 and 15 are created inline and reachable only
		// through the providers that wrap them.
		this.searchProvider16 = new SearchProviderFactory(component, 16);
		this.getSearchComicsPagingProvider = DoubleCheck.provider(new GetSearchComicsPagingModule_ProvideGetSearchComicsPagingFactory(getSearchComicsPagingModule, new SearchProviderFactory(component, 14)));
		// Must follow the two previous assignments, since it captures the key 16 provider and the
		// paging provider as they stand now.
		this.factoryProvider = DoubleCheck.provider(new SearchViewModelProvider(searchUseCaseContext, this.searchProvider16, this.getSearchComicsPagingProvider));
	}
}
