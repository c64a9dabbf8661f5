package app.search.di

/**
 * The search history screen's component: SearchComponentImpl holds its providers.
 */
interface SearchComponent
