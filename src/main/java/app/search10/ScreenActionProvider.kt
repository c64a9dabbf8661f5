package app.search10

import androidx.navigation.fragment.NavHostFragment
import com.lorvarix.comics.view.search.SearchFragment
import app.tracking.events.SearchEvent
import kotlin.jvm.internal.k_2
import analytics2.AnalyticsLogger
import app.search7.AppContextProvider
import paging.SearchPagingSourceProvider
import screen.ScreenCategory
import app.wiring.PagingFactory

fun SearchFragment.onBackClicked(): () -> Unit = {
    if (!NavHostFragment.findNavController(this).navigateUp()) {
        // Logged only when navigateUp had nothing to pop.
        AnalyticsLogger.sendEvent(
            ScreenCategory.Default.value,
            SearchEvent.Click.actionName(),
            "버튼_이전"
        )
        // Does nothing if the fragment is detached, because activity is then null.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}

inline fun SearchFragment.onBindHeaderViewReplacing(): () -> MembershipSettingsAdapter = {
    MembershipSettingsAdapter(this)
}

/**
 * Yields null without context or when k_2.f returns null.
 */
inline fun SearchFragment.pagingFactoryProvider(): () -> PagingFactory? = {
    context?.let { k_2.f(it) }?.let {
        PagingFactory(
            AppContextProvider(),
            SearchPagingSourceProvider(),
            it
        )
    }
}
