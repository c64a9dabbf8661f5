package analytics

/** The comment screens whose views are reported through tracking.ScreenTracker. */
enum class Screen {
    ContentCommentList,
    EpisodeCommentList,
    MyCommentList
}
