package analytics

/** The screens whose views the comment screens report through ScreenTracker.onScreenView. */
sealed class Screen {
    object ContentCommentList : Screen()
    object EpisodeCommentList : Screen()
    object MyCommentList : Screen()
}
