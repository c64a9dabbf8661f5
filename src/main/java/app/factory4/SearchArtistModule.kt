package app.factory4

/**
 * Module of the search result screens' shared view model; it holds no state.
 */
class SearchArtistModule
