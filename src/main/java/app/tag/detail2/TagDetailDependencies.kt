package app.tag.detail2

/** Module of the tag detail view model; it holds no state, TaggedComicsFactory builds the factory. */
class TagDetailDependencies
