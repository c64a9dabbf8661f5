/*
 * Supplies the pick-banner dialog's lazily built values, chosen by type. Type 0 builds the adapter
 * on the view lifecycle scope, and 1 takes the comic from the last-read episode state (null if
 * none). Other types build the home component, or give null without a context.
 */
package comic.banner

import androidx.lifecycle.lifecycleScope
import app.comic.ComicHelper

class DialogValueProvider(
    private val fragment: PickBannerDialogFragment,
    private val type: Int
): () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            0 -> PickBannerAdapter(
                fragment.viewLifecycleOwner.lifecycleScope,
                fragment
            )
            1 -> (fragment.viewModel.getLastReadState().value as app.comic.viewer.EpisodeData?)?.comicViewExtra?.comic
            else -> fragment.context
                ?.let { kotlin.jvm.internal.k_2.appComponent(it) }
                ?.let { ComicHelper.buildHomeComponent(fragment, it) }
        }
    }

}
