/*
 * Sends a back press through the host activity's dispatcher, doing nothing when detached.
 */
package comic.viewer

internal class BackPressHandler(private val fragment: ComicViewerFragment) : () -> Unit {
    override fun invoke(): Unit {
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
