/*
 * Wires two search view model providers at construction and exposes them as public fields. Each is
 * wrapped in Dagger's DoubleCheck.provider, so a field yields one instance made on first get and
 * reused after.
 */
package app.wiring;

import app.component.AppComponent;
import app.ranking.di2.SwitchingProvider;
import app.search7.AppContextProvider;
import app.search7.SearchHistoryViewModelProvider;
import app.search7.SearchModule;
import app.search7.SearchViewModelProvider;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class PagingFactory implements ComponentBase {
    public Provider historyProvider;
    public Provider viewModelProvider;

    public PagingFactory(AppContextProvider contextProvider, SearchModule module, AppComponent component) {
        // The history provider draws its dependency through this SwitchingProvider, bound to the
        // component with the id 20 passed through unchanged.
        SwitchingProvider switchingProvider = new SwitchingProvider(component, 20);
        this.historyProvider = DoubleCheck.provider(new SearchHistoryViewModelProvider(contextProvider, switchingProvider));
        this.viewModelProvider = DoubleCheck.provider(new SearchViewModelProvider(module));
    }
}
