package app.search.factory

/**
 * Module of the search history view model (clearing history entries); it holds no state.
 */
class SearchHistoryModule
