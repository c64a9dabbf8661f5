package app.callanor

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Result of the sign-in, adult-authentication and viewer screens that the collection list starts:
 * an OK result loads the comic again, any other result leaves the screen as it is.
 */
class CallbackDispatcher(
    private val fragment: CollectionListContainerFragment,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.collectionListViewModel.loadComic(
                fragment.savedTrackingKey("onActivityResult.fetchBulkRewardScopes"),
            )
        }
    }
}
