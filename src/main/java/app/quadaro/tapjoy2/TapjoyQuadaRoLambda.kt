package app.quadaro.tapjoy2

import app.core.holder.RetrofitHolder
import com.lorvarix.comics.view.quadaro.jp.tapjoy.TapjoyJpQuadaRoActivity
import kotlin.jvm.internal.k_2

class TapjoyQuadaRoLambda(
    private val activity: TapjoyJpQuadaRoActivity,
    private val kind: Int): Function0<Any> {
    /**
     * kind picks the body. 0 wraps the value k_2.appComponent returns for the activity in a RetrofitHolder.
     * Any other kind goes back and returns Unit.
     */
    override operator fun invoke(): Any {
        when(kind) {
            0 -> {
                val appComponent = k_2.appComponent(activity)
                return RetrofitHolder(appComponent)
            }

            else -> {
                activity.goBack()
                return Unit
            }
        }
    }

}
