package app.search12

/**
 * Module of the search-all result screen; it holds no state, SearchViewModelProvider builds the factory.
 */
class SearchModule
