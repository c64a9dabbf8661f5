package app.genre.factory

/**
 * Module of the genre ranking view model; it holds no state, GenreRankingViewModelProvider builds the factory.
 */
class GenreModule
