package search

/** The tag text of a search result row: each tag behind a "#", as the tag chips show it. */
object TagFormatter : (Any?) -> CharSequence {
    override fun invoke(tag: Any?): CharSequence = "#$tag"
}
