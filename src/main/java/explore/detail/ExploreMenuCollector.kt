/*
 * Collects the preference view model's comicsFlow, mapped by MappedFlow, into ErrorViewBinder,
 * suspending the caller until the collection ends.
 */
package explore.detail

import app.error2.MappedFlow

class ExploreMenuCollector(private val fragment: ExploreDetailFragment) {

    suspend operator fun invoke() {
        MappedFlow(fragment.preferenceViewModel.comicsFlow, 17)
                .collect(ErrorViewBinder(fragment))
    }
}
