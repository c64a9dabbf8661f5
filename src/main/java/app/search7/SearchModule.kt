package app.search7

/**
 * Module of the search screen's own view model (SearchViewModel2); it holds no state.
 */
class SearchModule
