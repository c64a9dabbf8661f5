/*
 * Acts as a flow collector whose `type` selects the job. Type 0 checks an episode's expiry and
 * sale state, then forwards it downstream. Types 1 and 2 pass a recents or subscriptions
 * preference, together with `flag`, to the matching view model. Any other type writes `flag` into
 * the agreement view model's `notificationAgreement`. `receiver` is cast differently for each type
 * and must match it.
 */
package app.comic.purchase

import app.agreement.AgreementViewModel
import app.episode.state.EpisodeIsExpired
import app.episode.state.EpisodeIsNotForSale
import app.series3.SubscriptionsViewModel
import com.lorvarix.library.data.core.comic.recents.RecentsPreference
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode
import kotlinx.coroutines.flow.FlowCollector
import recents.viewmodel.RecentsViewModel

class PreferenceCollector(
    @JvmField val type: Int,
    @JvmField val receiver: Any?,
    @JvmField val flag: Boolean
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val downstream = receiver as FlowCollector<Any?>
                val episode = value as Episode
                val properties = episode.properties
                // Expiry is checked first, so an episode that is both expired and not for sale
                // throws EpisodeIsExpired. Null properties pass both checks.
                if (properties != null && properties.isExpired) {
                    throw EpisodeIsExpired(3, flag)
                }
                val properties1 = episode.properties
                if (properties1 != null && properties1.isNotForSale) {
                    throw EpisodeIsNotForSale(3, flag)
                }
                // Forwarded only when both episode checks passed.
                downstream.emit(episode)
            }
            1 -> {
                val preference = value as RecentsPreference
                (receiver as RecentsViewModel).applyPreference(preference, flag)
            }
            2 -> {
                val preference = value as SubscriptionsPreference
                (receiver as SubscriptionsViewModel).updatePreference(preference, flag)
            }
            else -> {
                // The emitted value is ignored here; only `flag` is written.
                kotlin.jvm.internal.k_2.setValueOnAnyThread((receiver as AgreementViewModel).notificationAgreement, flag)
            }
        }
    }
}
