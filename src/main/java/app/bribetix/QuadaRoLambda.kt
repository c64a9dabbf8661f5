/*
 * Acts as a function object whose work is picked by caseIndex: index 0 builds a
 * SubscriptionsDelegate from the activity's app component, and any other index navigates back and
 * returns Unit.
 */
package app.bribetix

import com.lorvarix.comics.view.quadaro.us.UsQuadaRoEntryActivity
import app.component.appComponent
import subscriptions.delegate.SubscriptionsDelegate

class QuadaRoLambda(
  val activity: UsQuadaRoEntryActivity,
  val caseIndex: Int
) : () -> Any {
  override fun invoke(): Any {
    when (caseIndex) {
      0 -> {
        val component = activity.appComponent
        return SubscriptionsDelegate(
          component
        )
      }
      else -> {
        // Falls back to closing the screen when the back dispatcher fails.
        try {
          // The dispatcher runs registered callbacks first, so finish is only a fallback when that
          // throws.
          activity.onBackPressedDispatcher.onBackPressed()
        } catch (e: Throwable) {
          activity.finish()
        }
        return Unit
      }
    }
  }
}
