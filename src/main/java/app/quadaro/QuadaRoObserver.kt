/*
 * Routes each observed value to the entry activity; the constructor id fixes the branch for every
 * call, and each branch casts the value to the type it expects.
 */
package app.quadaro

import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.ui.quadaro.kr.KrQuadaRoEntryActivity
import com.lorvarix.ui.signin.SignInActivity

class QuadaRoObserver(private val activity: KrQuadaRoEntryActivity, private val id: Int) : (Any?) -> Unit {
    // id 0 binds banners, id 1 toggles the loading view, any other id handles errors.
    override fun invoke(value: Any?) {
        when (id) {
            0 -> activity.bindBanners(value as Pair<*, *>)
            1 -> activity.binding?.progress?.setVisible(value as Boolean)
            else -> {
                val error = value as Throwable?
                if (error is HttpError.Unauthorized) {
                    // Only an unauthorized HTTP error launches sign-in; null and other errors are
                    // ignored.
                    activity.activityLauncher.launch(SignInActivity.createAdultVerificationSignInIntent(activity, null))
                }
            }
        }
    }
}
