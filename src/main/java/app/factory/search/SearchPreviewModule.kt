package app.factory.search

/**
 * Module of the search preview view model; it holds no state.
 */
class SearchPreviewModule
