package app.billing.coin

/**
 * The recommend dialog's dismiss action (CoinPurchaseState.onDismiss): closes the dialog. [index] tells the
 * dialog's actions apart; 0 is the only one.
 */
class RecommendDialogActionHandler(val dialog: RecommendDialog, val index: Int) : Function0<Unit> {

    override fun invoke() {
        dialog.getDialog()?.dismiss()
    }
}
