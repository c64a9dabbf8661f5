/*
 * Marks a link phrase in the transfer agreement text: kind 0 is drawn with fake bold and underline
 * but without ClickableSpan's link colour, other kinds use the default link drawing, and each
 * click feeds throttleFirst(b0_2.clicks(widget)) into b0_2.onEach with ClearCoroutine for kind 0
 * or OpenPrivacyPolicyCoroutine otherwise.
 */
package app.settings

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.common.throttleFirst
import kotlin.jvm.internal.b0_2

class AgreementLinkSpan(
    private val dialog: TransferAgreementDialogFragment,
    private val kind: Int
) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        when (kind) {
            0 -> {
                ds.isFakeBoldText = true
                ds.isUnderlineText = true
            }

            else -> super.updateDrawState(ds)
        }
    }

    override fun onClick(widget: View) {
        val clicks = throttleFirst(b0_2.clicks(widget))
        val actions = when (kind) {
            0 -> b0_2.onEach(ClearCoroutine(dialog, null), clicks)
            else -> b0_2.onEach(OpenPrivacyPolicyCoroutine(dialog, null), clicks)
        }
        // viewLifecycleOwner throws if the fragment has no view at the time of the click.
        b0_2.launchIn(actions, dialog.viewLifecycleOwner.lifecycleScope)
    }

}
