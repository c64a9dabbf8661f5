/*
 * Returns a new SearchViewModelFactory, which needs no dependencies, on every get. It first checks
 * that the module is not null.
 */
package app.search7;

import app.search6.SearchViewModelFactory;

import dagger.internal.Factory;

public final class SearchViewModelProvider implements Factory {
    public final SearchModule module;

    public SearchViewModelProvider(SearchModule module) {

        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        return new SearchViewModelFactory();
    }
}
