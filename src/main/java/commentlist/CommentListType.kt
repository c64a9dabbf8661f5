package commentlist

/** Which comments the comment list shows: a content's, an episode's, or the user's own. */
enum class CommentListType {
    Content,
    Episode,
    My
}
