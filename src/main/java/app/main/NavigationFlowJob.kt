/*
 * Coroutine body that collects the main navigation flow into navigationState through
 * EventCollector with page 0, sending upstream errors to ErrorHandlerSuspend.
 */
package app.main

import app.comic.viewer.ErrorHandlerSuspend
import com.lorvarix.library.data.core.main.MainNavigation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

import kotlinx.coroutines.CoroutineScope

class NavigationFlowJob(val adultPreferenceViewModel: AdultPreferenceViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val flow = adultPreferenceViewModel.getMainNavigation.invoke() as Flow<MainNavigation>
        val fn = ErrorHandlerSuspend(adultPreferenceViewModel, 9)
        // catch handles only exceptions from upstream; one thrown inside EventCollector is not
        // caught here.
        val mapped : Flow<MainNavigation> = flow.catch(fn)
        mapped.collect(EventCollector(adultPreferenceViewModel, 0))
    }

}
