/*
 * Serves several lazy values of RecentBooksFragment, chosen by type. Type 0 builds the
 * recent-books component, 1 a page listener, 2 performs a back press, and any other value builds
 * the tab list. Results are typed Any?, so callers cast them.
 */
package app.recent3

import app.component.getAppComponent
import app.binding.AdultStoreSettings
import app.recentbooks.RecentBooksModule
import app.recent.RecentBooksComponent
import com.lorvarix.library.data.book.recent.di.RecentBooksRepositoryModule
import com.lorvarix.library.domain.book.recent.di.GetStateRecentBooksPreferenceModule
import com.lorvarix.library.domain.book.recent.di.SetRecentBooksPreferenceModule

class RecentBooksLazyProvider(

    private val owner: RecentBooksFragment,

    private val type: Int

) : () -> Any? {

    override fun invoke(): Any? {

        return when (type) {

            // Null if the fragment has no context or no app component is available.
            0 -> {

                owner.context
                    ?.getAppComponent()
                    ?.let {
                        RecentBooksComponent(
                            RecentBooksModule(),
                            SetRecentBooksPreferenceModule(),
                            GetStateRecentBooksPreferenceModule(),
                            RecentBooksRepositoryModule(),
                            it
                        )
                    }
            }

            1 -> {

                RecentComicsPageListener(owner)
            }

            2 -> {

                owner.activity
                    ?.onBackPressedDispatcher
                    ?.onBackPressed()

                // Returns Unit so the back-press branch still yields a value.
                Unit
            }

            else -> {

                // The Adult tab appears only when STORE_ADULT is true and isAuthorized() returns
                // true; for example, STORE_ADULT false gives [All, Kid, Bl].
                val kidSelectable = !AdultStoreSettings.STORE_ADULT ||

                        !owner.recentBooksViewModel.isAuthorized()

                if (kidSelectable) {

                    listOf(
                        RecentComicsTab.All,
                        RecentComicsTab.Kid,
                        RecentComicsTab.Bl
                    )

                } else {

                    listOf(
                        RecentComicsTab.All,
                        RecentComicsTab.Kid,
                        RecentComicsTab.Adult,
                        RecentComicsTab.Bl,
                    )
                }
            }

        }
    }

}
