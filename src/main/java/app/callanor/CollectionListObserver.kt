/*
 * Observer callback for CollectionListComicFragment. Mode 0 stores a Boolean in hasData; any other
 * mode rebinds the comic model and requests the first episode.
 */
package app.callanor

import app.episode.CollectionListComicUIModel

internal class CollectionListObserver(
    private val target: CollectionListComicFragment,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                // Any non-Boolean value throws ClassCastException here.
                target.hasData = data as Boolean
                return
            }
            else -> handleSteps(data)
        }
    }

    private fun handleSteps(data: Any?) {
        // A null model returns early, so neither the rebinding nor getFirstEpisode happens.
        val model = data as CollectionListComicUIModel? ?: return
        target.binding?.let { binding ->
            binding.payment = model
            binding.executePendingBindings()
        }
        target.presenter.getFirstEpisode()
    }
}
