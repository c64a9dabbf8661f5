package update

import app.signup.email.SignUpModule
import app.update2.UpdateCheckerComponent
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.ui.update.UpdateCheckerActivity

/**
 * The update screen's suppliers: kind 0 builds the screen's component from the app component,
 * kind 1 is the toolbar's home action, which goes back like the back key.
 */
class UpdateCheckerSupplier(private val activity: UpdateCheckerActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> UpdateCheckerComponent(
            SignUpModule(),
            (activity.applicationContext as ComicsApplication).component,
            activity
        )
        else -> activity.onBackPressedDispatcher.onBackPressed()
    }
}
