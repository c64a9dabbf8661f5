package searchwiring

/**
 * What the search activity's injection yields: the activity has no injected fields of its own,
 * its fragments build their own components.
 */
class SearchWiring
