package searchpublishersections

/**
 * Module of the publisher sections search result; it holds no state.
 */
class SearchPublisherSectionsModule
