/*
 * Handles RecommendDialog's click callbacks, choosing the behaviour by index. Index 0 logs a click
 * whose button title ends in one of two labels, picked by the flag, and then dismisses the dialog.
 * Any other index logs a click with a fixed title only when the flag is true and leaves the dialog
 * open.
 */
package app.billing.coin

import analytics.AnalyticsEvents
import app.screen.PaymentReasonKey
import app.tracking.events.ProductEvent
import app.listitem.ButtonTitleItem

class RecommendDialogClickHandler(val dialog: RecommendDialog, val index: Int) : Function1<Boolean, Unit> {

    override fun invoke(ifWeekPlan: Boolean) {
        when (index) {
            0 -> {
                dialog.getContext()
                AnalyticsEvents.trackProductEventDefault(PaymentReasonKey.INSTANCE, ProductEvent.Click,
                        ButtonTitleItem("선택상품결제_" + (if (ifWeekPlan) "월월" else "일반")), null, null, 48)
                val shownDialog = dialog.getDialog()
                if (shownDialog != null) {
                    shownDialog.dismiss()
                }
            }
            else -> {
                if (ifWeekPlan) {
                    dialog.getContext()
                    AnalyticsEvents.trackProductEventDefault(PaymentReasonKey.INSTANCE, ProductEvent.Click,
                            ButtonTitleItem("유의사항보기"), null, null, 48)
                }
            }
        }
    }
}
