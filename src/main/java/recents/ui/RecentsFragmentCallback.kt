/*
 * One observer body for several RecentsFragment streams, with kind choosing how value is read. The
 * kinds cover a Boolean trigger, a list of removed comics, a search keyword, a recents preference,
 * a scroll-to-top signal and the refresh spinner state. Each branch casts value to the type it
 * expects, so a mismatched kind throws ClassCastException.
 */
package recents.ui

import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.b0_2
import com.google.android.material.snackbar.Snackbar
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.recents.RecentsPreference

class RecentsFragmentCallback(private val fragment: RecentsFragment, private val kind: Int) : Function1<Any?, Unit> {
    override operator fun invoke(value: Any?) {
        when(kind) {
            0 -> {
                // true reloads the preference, then clears the changed flag.
                val it = value as Boolean
                // Only true acts; false leaves everything as it is.
                if (it) {
                    fragment.viewModel.setSearchMode(true)
                    fragment.viewModel.loadRecents()
                }
            }
            1 -> {
                val list = value as List<Comic>
                // An empty list shows nothing.
                if (list.isNotEmpty()) {
                    fragment.binding?.root?.let { root ->
                        val resources = fragment.resources.getQuantityString(R.plurals.library_fragment_remove, list.size, Integer.valueOf(list.size))
                        // Duration 0 is Snackbar.LENGTH_LONG. list.size is both the plural count
                        // and the inserted number, so three removed comics pick the plural form
                        // and show 3.
                        Snackbar.make(root, resources, 0).show()
                    }
                }
            }

            2 -> {
                // A null keyword is ignored. Otherwise the keyboard is hidden when the context is
                // a FragmentActivity, the text is shown, focus is dropped and select-all is turned
                // off.
                if (value != null) {
                    val keyword = value as String
                    val activity = fragment.context as? FragmentActivity
                    if (activity != null) {
                        b0_2.hideKeyboard(activity.window.decorView)
                    }
                    fragment.binding?.searchInput?.setText(keyword)
                    fragment.binding?.searchInput?.clearFocus()
                    fragment.viewModel.setSelectAll(false)
                }
            }

            3 -> {
                if ((value as RecentsPreference?) != null) {
                    // With nothing selected, it selects by the application context's hash code;
                    // otherwise it turns select-all off. A null preference does nothing.
                    if ((fragment.viewModel.selectedRecents.value as String?) == null) {
                        fragment.context?.applicationContext?.let {
                            fragment.viewModel.selectRecent(it.hashCode())
                        }
                    } else {
                        fragment.viewModel.setSelectAll(false)
                    }
                }
            }

            4 -> {
                // The value is ignored; any emission scrolls to the top.
                fragment.binding?.recyclerView?.smoothScrollToPosition(0)
            }

            else -> {
                // Every kind outside 0 to 4 lands here, and a null or non-Boolean value throws.
                fragment.binding?.refreshLayout?.isRefreshing = value as Boolean
            }
        }
    }


}
