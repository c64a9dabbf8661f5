/*
 * Acts as a one-argument callback whose behaviour is fixed by mode. REFRESH_LIST shows or hides
 * the swipe-refresh spinner. HANDLE_BADGE turns a genre and order pair into a FreePreference
 * update on comicsViewModel. Any other mode, such as 2, scrolls the list back to the top.
 */
package app.free.ui

import com.lorvarix.library.data.core.free.FreePreference

class FreeEventHandler(
    target: FreeContentsFragment,
    private val mode: Int
) : (Any?) -> Unit {
    class Mode {
        companion object {
            const val REFRESH_LIST = 0
            const val HANDLE_BADGE = 1
        }
    }

    private val owner = target

    override fun invoke(value: Any?) {
        when (mode) {
            Mode.REFRESH_LIST -> {
                owner.binding?.swipeRefresh?.isRefreshing = value as Boolean
            }
            Mode.HANDLE_BADGE -> {
                // Both parts must be non-null for an update. The error flag, false when unset, is
                // passed as recalculateBadge.
                val (genreId, orderValue) = value as Pair<String?, String?>

                val recalculateBadge = owner.genreViewModel.error.value as Boolean? ?: false

                if (genreId != null && orderValue != null) {
                    owner.comicsViewModel.updatePreference(
                        FreePreference(
                            genreId = genreId,
                            order = FreePreference.Order.fromValue(orderValue)
                        ),
                        recalculateBadge,
                        false
                    )
                }
            }
            else -> {
                owner.binding?.recyclerView?.smoothScrollToPosition(0)
            }
        }
    }
}
