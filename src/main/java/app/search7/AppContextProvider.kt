package app.search7

/**
 * Module of the search screens: it holds no state, the components only hand it to the factories
 * that provide the search view-model factories.
 */
class AppContextProvider
