/*
 * Handles values for a CurationOrderFragment, with the action chosen at construction. Action 0
 * rebuilds the stack of per-curation child fragments, 1 picks the fragment's curation from the
 * home curations, and any other value passes a CoroutineState to the view model's setState.
 */
package app.home.order

import android.view.View
import android.widget.FrameLayout
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.home.HomeCuration
import com.lorvarix.library.data.core.home.HomeCurations
import app.widget.addViewWithConstraints

class CurationsCallback(
    private val fragment: CurationOrderFragment,
    action: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                val curation = value as HomeCuration?
                fragment.binding?.root?.visibility = if (curation?.identifiers.isNullOrEmpty()) View.GONE else View.VISIBLE
                fragment.activity?.let { a ->
                    fragment.binding?.rootLayout?.let { l ->
                        fragment.childFragmentManager.fragments.forEach { f ->
                            if (f is CurationPage) {
                                // Old pages are removed synchronously before their container views
                                // go, so none is left attached to a removed view.
                                fragment.childFragmentManager
                                    .beginTransaction()
                                    .remove(f)
                                    .commitNow()
                            }
                        }
                        l.removeAllViews()
                        curation?.identifiers?.let { identifiers ->
                            // Each curation is stacked below the previous one
                            var prevViewId = 0
                            identifiers.forEach { name ->
                                val viewId = View.generateViewId()
                                // With identifiers [a, b], a's frame gets 0 as its anchor and b's
                                // frame gets a's generated id.
                                l.addViewWithConstraints(
                                    FrameLayout(a).apply { id = viewId },
                                    0,
                                    0,
                                    prevViewId
                                )
                                // commitNow attaches each page before the next frame is built.
                                fragment.childFragmentManager
                                    .beginTransaction()
                                    .replace(
                                        viewId,
                                        CurationComicsFragment.newInstance(CurationOrderFragment.identifierOf(fragment), name)
                                    )
                                    .commitNow()
                                prevViewId = viewId
                            }
                        }
                    }
                }
            }
            1 -> fragment.viewModel.setCuration((value as HomeCurations).curations[CurationOrderFragment.identifierOf(fragment)])
            else -> fragment.viewModel.setState(value as CoroutineState)
        }
    }

    private val action: Int = action

}
