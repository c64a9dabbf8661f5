package update

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lorvarix.ui.update.UpdateCheckerActivity

/**
 * The update screen's callbacks: kind 0 receives the return from the store page and checks the
 * version again; kind 1 is the back handler, which leaves the screen.
 */
class UpdateCheckerCallback(private val activity: UpdateCheckerActivity, private val kind: Int) :
    ActivityResultCallback<ActivityResult>, (Any?) -> Unit {

    override fun onActivityResult(result: ActivityResult) {
        activity.presenter.checkAppVersion(activity, activity.intent)
    }

    override fun invoke(callback: Any?) {
        activity.finish()
    }
}
