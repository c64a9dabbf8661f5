/*
 * Keeps a MediatorLiveData pair of tag and explore preference in step with the owner's two inputs.
 * Each call rebuilds the pair, refreshing one half and keeping the other.
 */
package app.explore

import androidx.lifecycle.MediatorLiveData
import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import com.lorvarix.library.data.core.tag.Tag

internal class TagPreferenceUpdater(
    private val liveData: MediatorLiveData<Pair<Tag?, ExploreDetailPreference?>>,
    private val owner: ExploreDetailViewModelImpl,
    private val liveDataId: Int
) : (Any?) -> Unit {
    /**
     * The argument is only cast: the new half is read from tagInput or preferenceInput. A null
     * current pair leaves the other half null.
     */
    override fun invoke(p1: Any?) {
        // 0 reacts to a tag change, otherwise to a preference change
        when (liveDataId) {
            0 -> {
                val tag = p1 as Tag
                liveData.value = Pair(
                    owner.tagInput.value,
                    liveData.value?.second
                )
            }
            else -> {
                val preference =
                    p1 as ExploreDetailPreference
                liveData.value = Pair(
                    liveData.value?.first,
                    owner.preferenceInput.value
                )
            }
        }
    }
}
