/*
 * Dagger-style component that wires the search screen's providers from app-level dependencies and
 * modules. Two SearchProviderFactory instances read from AppComponent, and tagsFactory feeds both
 * the search-history and search-tags module factories. historyFactory, the history provider and
 * the tags provider then feed SearchPresenterFactory, while the navigator comes from the
 * navigation module alone. Each module provider is wrapped in DoubleCheck, so it builds its value
 * once and returns that same instance afterwards.
 */
package app.search.di2;

import com.lorvarix.library.domain.search.di.GetSearchTagsModule;
import com.lorvarix.library.domain.search.di.GetSearchTagsModule_ProvideGetSearchTagsFactory;
import com.lorvarix.library.domain.search.di.GetStateSearchHistoryModule;
import com.lorvarix.library.domain.search.di.GetStateSearchHistoryModule_ProvideGetStateSearchHistoryFactory;

import app.component.AppComponent;
import dagger.internal.DoubleCheck;
import search.SearchProviderFactory;
import javax.inject.Provider;
import app.di.simple.NoArgObjectProvider;
import app.di.simple.SearchNavigationModule;
import app.search19.SearchApiModule;
import app.search19.SearchPresenterFactory;

public final class SearchComponent implements ComponentHolder {
   public SearchProviderFactory historyFactory;
   public SearchProviderFactory tagsFactory;
   public Provider getStateSearchHistoryProvider;
   public Provider tagsProvider;
   public Provider presenterProvider;
   public Provider navigatorProvider;

   public SearchComponent(SearchApiModule searchApiModule, SearchNavigationModule navigationModule, GetStateSearchHistoryModule getStateSearchHistoryModule, GetSearchTagsModule getSearchTagsModule, AppComponent appComponent) {
      this.historyFactory = new SearchProviderFactory(appComponent, 7);
      this.tagsFactory = new SearchProviderFactory(appComponent, 6);
      // Assignment order matters: the presenter factory reads both factories and both module
      // providers, so they must exist first.
      this.getStateSearchHistoryProvider = DoubleCheck.provider(new GetStateSearchHistoryModule_ProvideGetStateSearchHistoryFactory(getStateSearchHistoryModule, this.tagsFactory));
      // Kept in a local so the same DoubleCheck wrapper is both stored and handed to the presenter
      // factory.
      Provider tags = DoubleCheck.provider(new GetSearchTagsModule_ProvideGetSearchTagsFactory(getSearchTagsModule, this.tagsFactory));
      this.tagsProvider = tags;
      SearchProviderFactory history = this.historyFactory;
      Provider stateHistory = this.getStateSearchHistoryProvider;
      this.presenterProvider = DoubleCheck.provider(new SearchPresenterFactory(searchApiModule, history, stateHistory, tags));
      // Takes only the navigation module, so it does not depend on the search providers above.
      this.navigatorProvider = DoubleCheck.provider(new NoArgObjectProvider(navigationModule));
   }
}
