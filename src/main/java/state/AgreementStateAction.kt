package state

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.comics.view.auth.terms.TermsOfServiceAgreementFragment

/** Observer of the terms screen (operator 9): a refusal message is shown in a dialog. */
class AgreementStateAction(
    private val fragment: TermsOfServiceAgreementFragment,
    private val operator: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val message = value as String?
        if (message.isNullOrEmpty() || !fragment.isAdded) return
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.action_close, null)
            .show()
    }
}
