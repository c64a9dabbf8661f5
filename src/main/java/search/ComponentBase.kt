package search

/**
 * The search-ready screen's component: SearchComponent holds its providers.
 */
interface ComponentBase
