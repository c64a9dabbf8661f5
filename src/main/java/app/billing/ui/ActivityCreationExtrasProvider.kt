package app.billing.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The coin shop fragments share the activity's PaymentViewModel, so their creation extras are the
 * host activity's defaults, read when the view model is first created. kind names the fragment
 * (2 product group, 3 insufficient coin sum, 4 notice message) and does not change the result.
 */
class ActivityCreationExtrasProvider(private val fragment: Fragment, private val kind: Int) : () -> CreationExtras {
    override fun invoke(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
}
