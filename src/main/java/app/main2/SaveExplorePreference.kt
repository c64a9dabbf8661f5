/*
 * Stores or clears the explore preference: a null or empty category or value deletes it, otherwise
 * the pair is resolved to an ExplorePreference authority and set.
 */
package app.main2

import com.lorvarix.library.data.core.explore.ExplorePreference
import kotlinx.coroutines.flow.catch

suspend fun saveExplorePreference(category: String?, value: String?, repository: MainViewModel2) {
    repository.let {
        (
            if (category.isNullOrEmpty() || value.isNullOrEmpty()) {
                // Both branches yield a flow, so the single catch and collect below drive
                // whichever one was chosen, and errors are dropped.
                it.deleteExplorePreference.invoke()
            } else {
                it.setExplorePreference.setExplorePreference(
                    ExplorePreference(
                        ExplorePreference.Authority.fromValueAndPath(
                            category,
                            value
                        )
                    )
                )
            }
            ).catch { }
            .collect { }
    }
}
