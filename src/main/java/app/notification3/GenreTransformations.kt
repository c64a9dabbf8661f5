package app.notification3

import com.lorvarix.library.core.coroutines.CoroutineState

/**
 * State mappers for Transformations.map: a loading flag (Start) feeds the loading indicator's
 * title, a loaded flag (Success) shows the content.
 */
object GenreTransformations {
    private val isStart: (CoroutineState?) -> Boolean = { it is CoroutineState.Start }
    private val isSuccess: (CoroutineState?) -> Boolean = { it is CoroutineState.Success }

    @JvmField val GENRE_TITLE = isStart
    @JvmField val GENRE_SUBTITLE = isSuccess
    @JvmField val RANKING_TITLE = isStart
    @JvmField val RANKING_SUBTITLE = isSuccess
    @JvmField val GENRE_WITH_ALL_TITLE = isStart
    @JvmField val previewTitlesMapper = isStart
    @JvmField val previewNamesMapper = isSuccess
    @JvmField val INITIAL_START_CHECK = isStart
    @JvmField val INITIAL_SUCCESS_CHECK = isSuccess
    @JvmField val LOADING_NOT_SUCCESS_CHECK: (CoroutineState?) -> Boolean = { it !is CoroutineState.Success }
    @JvmField val REFRESH_START_CHECK = isStart
    @JvmField val REFRESH_SUCCESS_CHECK = isSuccess
    @JvmField val YEARS_START_CHECK = isStart
    // PurchaseAllEpisodesViewModel's purchase request: the loading flag, then the loaded flag.
    @JvmField val MAP_EPISODES_RESULT = isStart
    @JvmField val MAP_PURCHASE_RESULT = isSuccess
}
