/*
 * Builds a SearchHistoryViewModelFactory around the SetSearchHistory use case read from its
 * provider each time get is called, after checking the module and the use case for null.
 */
package app.search7;

import app.di7.Intrinsics;
import app.search6.SearchHistoryViewModelFactory;

import com.lorvarix.library.domain.search.SetSearchHistory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchHistoryViewModelProvider implements Factory {
    public final AppContextProvider module;
    public final Provider historyProvider;

    public SearchHistoryViewModelProvider(AppContextProvider module, Provider historyProvider) {

        this.module = module;
        this.historyProvider = historyProvider;
    }

    @Override
    public final Object get() {
        SetSearchHistory history = (SetSearchHistory) historyProvider.get();
        // This call only throws if the module is null. The module itself takes no part in building
        // the factory.
        module.getClass();
        // The message names the argument "setSearchHistory", which differs from the local name, so
        // a failure reports that name.
        Intrinsics.checkNotNullParameter(history, "setSearchHistory");
        return new SearchHistoryViewModelFactory(history);
    }

}
