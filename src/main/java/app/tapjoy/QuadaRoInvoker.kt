package app.tapjoy

import com.lorvarix.comics.view.quadaro.us.tapjoy.TapjoyUsQuadaRoActivity
import tapjoydi.DaggerTapjoyUsQuadaRoComponent
import kotlin.jvm.internal.k_2

/**
 * Kind 0 builds the component and throws if k_2.appComponent returns null; any other kind closes the
 * activity.
 */
class QuadaRoInvoker(val activity: TapjoyUsQuadaRoActivity, val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return DaggerTapjoyUsQuadaRoComponent.builder().appComponent(k_2.appComponent(activity)!!).build()
            }
            else -> {
                activity.handleBackPressed()
                return Unit
            }
        }
    }
}
