/*
 * One callback class whose behaviour is chosen by the type code fixed at construction, so
 * CollectionsFragment can reuse it for several observers. Codes 0 and any code not listed expect a
 * Boolean. Codes 1 to 3 expect a list, which is reported as a count in a snackbar. Code 4 puts a
 * String into the search field, code 5 reacts to a collections preference, and code 6 scrolls the
 * list back to the top.
 */
package app.collections3

import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.b0_2
import com.google.android.material.snackbar.Snackbar
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference

class CollectionsEventHandler(
    private val target: CollectionsFragment,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> onChanged(value as Boolean)
            in arrayOf(1, 2, 3) -> invoke(value as List<*>)

            4 -> {
                // A null text ends handling with nothing changed.
                val text = value as String? ?: return
                (target.context as? FragmentActivity)?.let {
                    b0_2.hideKeyboard(it.window.decorView)
                }
                // The text is set and focus cleared before the loading flag is reset.
                target.binding?.inputField?.setText(text)
                target.binding?.inputField?.clearFocus()
                target.viewModel.setLoading(false)
            }

            5 -> {
                // The preference is only checked for null; its contents are not read here.
                value as CollectionsPreference? ?: return

                // Without an active search query, update is called with the application context's
                // hash code. With a query, only the loading flag is cleared.
                if (target.viewModel.searchQueryLive.value == null) {
                    target.context?.applicationContext?.let {
                        target.viewModel.update(
                            it.hashCode()
                        )
                    }
                } else {
                    target.viewModel.setLoading(false)
                }

            }

            6 -> {
                target.binding?.list?.smoothScrollToPosition(0)
            }

            else -> onChanged(value as Boolean)
        }
    }

    /**
     * Reached from the public invoke for codes 1 to 3. Overload resolution picks this method
     * because the argument is typed List<*>.
     */
    private operator fun invoke(value: List<*>) {
        when (type) {
            // An empty list shows nothing. The plural form and the number in the text both come
            // from the size, so three items format "3" with the plural form chosen for 3.
            1 -> {
                if (value.isNotEmpty()) {
                    target.binding?.root?.let { root ->
                        Snackbar.make(
                            root,
                            target.resources.getQuantityString(
                                R.plurals.collections_fragment_invisible,
                                value.size,
                                value.size,
                            ),
                            Snackbar.LENGTH_LONG,
                        )
                            .setAction(R.string.collections_fragment_invisible_action, ButtonClickListener(target, 2))
                            .show()
                    }
                }
            }
            2 -> {
                if (value.isNotEmpty()) {
                    target.binding?.root?.let { root ->
                        Snackbar.make(
                            root,
                            target.resources.getQuantityString(
                                R.plurals.collections_fragment_visible,
                                value.size,
                                value.size,
                            ),
                            Snackbar.LENGTH_LONG,
                        )
                            .setAction(R.string.collections_fragment_visible_action, ButtonClickListener(target, 3))
                            .show()
                    }
                }
            }
            else -> {
                if (value.isNotEmpty()) {
                    target.binding?.root?.let { root ->
                        Snackbar.make(
                            root,
                            target.resources.getQuantityString(
                                R.plurals.library_fragment_remove,
                                value.size,
                                value.size,
                            ),
                            Snackbar.LENGTH_LONG,
                        )
                            .show()
                    }
                }
            }
        }
    }

    /**
     * For code 0, true calls stop and then load in that order, and false does nothing. Every other
     * code mirrors the Boolean into the refresh indicator.
     */
    private fun onChanged(b: Boolean) {
        when (type) {
            0 -> {
                if (b) {
                    target.viewModel.stop()
                    target.viewModel.load()
                }
            }
            else -> target.binding?.refreshLayout?.let {
                it.isRefreshing = b
            }
        }
    }
}
