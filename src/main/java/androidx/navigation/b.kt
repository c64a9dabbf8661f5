package androidx.navigation

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Click listener that R8 merged under this name for several screens; [kind] picks the screen's
 * action. Kinds 14 (BillingCoinInfoDialog) and 15 (BillingInfoDialog): the dialog's button closes
 * the dialog. Kind 23 (ExploreDetailAdapter): the explore footer's retry runs its last error's retry.
 */
class b(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            14, 15 -> (target as DialogFragment).dismiss()
            23 -> (target as explore.detail.LoadingViewHolder).state?.retry?.invoke()
            else -> throw IllegalArgumentException("No click action of kind $kind")
        }
    }
}
