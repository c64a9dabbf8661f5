/*
 * Zero-argument action bound to an activity: kind 0 builds a ContentHolder from the activity's app
 * component, and every other kind triggers back navigation, finishing the activity if the
 * dispatcher throws.
 */
package app.mapping

import app.banner3.ContentHolder
import app.component.appComponent
import com.lorvarix.comics.view.quadaro.us.fyber.FyberUsQuadaRoActivity

internal class QuadaRoLambda(private val activity: FyberUsQuadaRoActivity, private val kind: Int) : () -> Any {

    override operator fun invoke(): Any = when (kind) {
        0x0 -> activity
                .appComponent()
                .let(::ContentHolder)
        else -> activity.run {
            try {
                onBackPressedDispatcher.onBackPressed()
            } catch (t: Throwable) {
                finish()
            }
        }
    }
}
