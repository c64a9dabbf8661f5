package app.main

import app.comic.viewer.ErrorHandlerSuspend
import com.lorvarix.library.data.core.main.MainNavigation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class NavigationFlowJob(val adultPreferenceViewModel: AdultPreferenceViewModel) {
    suspend fun run() {
        val flow: Flow<MainNavigation> = adultPreferenceViewModel.getMainNavigation.invoke()
        // Upstream errors go to ErrorHandlerSuspend with 9 rather than ending run.
        val fn = ErrorHandlerSuspend(adultPreferenceViewModel, 9)
        val mapped : Flow<MainNavigation> = flow.catch(fn)
        // Page 0 makes EventCollector cast each item to MainNavigation.
        mapped.collect(EventCollector(adultPreferenceViewModel, 0))
    }

}
