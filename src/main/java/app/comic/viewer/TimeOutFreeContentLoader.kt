/*
 * Counts down to expiredAt through the view model, then reports on purchaseState that the free
 * content time has already run out for this comic and episode.
 */
package app.comic.viewer

import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.library.core.coroutines.CoroutineState
import app.actions.MultiActionLambda
import app.ui.dialog.EpisodeAccessError
import app.ui.dialog.LorvarixEpisodeError

class TimeOutFreeContentLoader(
    private val viewModel: EpisodePurchaseViewModel,
    private val expiredAt: Long,
    private val comic: Comic,
    private val episode: BaseEpisode<*>
) {
    suspend operator fun invoke() {
        // Each tick's remaining milliseconds go to MultiActionLambda. Once waitUntilExpired
        // returns, its 0 resets _remainingTime, and that write must happen on the main thread.
        viewModel._remainingTime.value =
            viewModel.waitUntilExpired(expiredAt) { left: Long -> MultiActionLambda(viewModel, 6)(left); Unit }
        viewModel.purchaseState.postValue(
            CoroutineState.Error(LorvarixEpisodeError(
                EpisodeAccessError.ALREADY_TIME_OUT_FREE_CONTENT,
                comic,
                episode
            ), null)
        )
    }
}
