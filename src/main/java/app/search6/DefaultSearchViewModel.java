/*
 * Concrete SearchViewModel2 with no extra state, returned by SearchViewModelFactory.
 */
package app.search6;

public final class DefaultSearchViewModel extends SearchViewModel2 {
    public DefaultSearchViewModel() {
    }
}
