/*
 * Lets an activity's back-press be passed where a no-argument callback is expected.
 */
package app.ui.dialog

import android.app.Activity

internal class BackPressAction(private val receiver: Activity) : () -> Unit {
    override fun invoke() = receiver.onBackPressed()
}
