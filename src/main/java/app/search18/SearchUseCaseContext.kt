package app.search18

/**
 * Module of the comics search result screen; it holds no state, SearchViewModelProvider builds the factory.
 */
class SearchUseCaseContext
