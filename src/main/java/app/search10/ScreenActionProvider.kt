/*
 * Builds the search screen's back action and a nullable paging-factory supplier as lambdas. The
 * back lambda first tries to pop the navigation stack. Only when nothing can be popped does it log
 * a click and hand off to the activity's back dispatcher. The toolbar provider receives that
 * lambda as its third argument.
 */
package app.search10

import androidx.navigation.fragment.NavHostFragment
import com.lorvarix.comics.view.search.SearchFragment
import app.tracking.events.SearchEvent
import kotlin.jvm.internal.k_2
import analytics2.AnalyticsLogger
import app.search7.AppContextProvider
import app.menu.ToolbarMenuProvider
import app.screen.SearchScreen
import app.search7.SearchModule
import app.wiring.PagingFactory

internal fun SearchFragment.onBackClicked(): () -> Unit = {
    if (!NavHostFragment.findNavController(this).navigateUp()) {
        AnalyticsLogger.logActionEvent(
            SearchScreen.Default.value,
            SearchEvent.Click.value,
            "버튼_이전"
        )
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}

internal fun SearchFragment.onBindHeaderViewReplacing(): () -> ToolbarMenuProvider = {
    ToolbarMenuProvider(null, null, onBackClicked(), null)
}

/**
 * Yields null without context or when k_2.appComponent returns null.
 */
internal fun SearchFragment.pagingFactoryProvider(): () -> PagingFactory? = {
    context?.let { k_2.appComponent(it) }?.let {
        // Each call builds a new PagingFactory.
        PagingFactory(
            AppContextProvider(),
            SearchModule(),
            it
        )
    }
}
