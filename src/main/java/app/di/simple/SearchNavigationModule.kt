package app.di.simple

/**
 * Module of the search ready tags screen; it holds no state, NoArgObjectProvider builds the factory.
 */
class SearchNavigationModule
