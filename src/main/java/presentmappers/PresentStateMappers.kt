package presentmappers

import com.lorvarix.library.core.coroutines.CoroutineState

/**
 * The mappers PresentsViewModel reads its request states through: the presents list, a further
 * page, and the reward of one present (as position and state).
 */
object PresentStateMappers {
    /** True while the presents request runs. */
    @JvmField
    val PRESENTS_STATUS: (CoroutineState) -> Boolean = { it is CoroutineState.Start }

    @JvmField
    val PRESENTS_RESULT: (CoroutineState) -> Boolean = { it is CoroutineState.Success }

    /** True while a further page loads or has failed, which shows the list's footer row. */
    @JvmField
    val PAGE_RESULT: (CoroutineState) -> Boolean = { it !is CoroutineState.Success }

    /** True while a reward runs; it drives the pull-to-refresh spinner. */
    @JvmField
    val REWARD_PRESENT: (CoroutineState) -> Boolean = { it is CoroutineState.Start }

    @JvmField
    val REWARD_STATUS: (CoroutineState) -> Boolean = { it is CoroutineState.Success }

    /** (position, true) while that present is being rewarded. */
    @JvmField
    val REWARD_PRESENT_STATE: (Pair<Int, CoroutineState>) -> Pair<Int, Boolean> =
        { Pair(it.first, it.second is CoroutineState.Start) }

    /** True once a present is rewarded. */
    @JvmField
    val REWARD_PRESENT_RESULT: (Pair<Int, CoroutineState>) -> Boolean = { it.second is CoroutineState.Success }
}
