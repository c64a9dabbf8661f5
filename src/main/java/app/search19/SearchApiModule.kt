package app.search19

/**
 * Module of the search-ready screen's view model (history and tags); it holds no state.
 */
class SearchApiModule
