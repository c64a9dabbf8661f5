package app.search4

/**
 * Module of the tag sections search result; it holds no state.
 */
class SearchTagSectionsOwner
