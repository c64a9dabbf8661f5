/*
 * Inflates a layout with a single information action and, once the view exists, runs a
 * DeleteAccountClickAction for each click that gets through a 300 ms throttleFirst. The binding
 * exists only between onCreateView and onDestroyView. onViewCreated depends on onCreateView having
 * stored it. The click collection runs in the view lifecycle scope, so it ends with the view.
 */
package app.account.delete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.AccountWithdrawalContainerBinding
import com.lorvarix.comics.R
import app.flow.throttleFirst
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

class AccountWithdrawalContainerFragment : Fragment() {

    /**
     * Non-null only while the view exists; onDestroyView clears it so the fragment keeps no
     * reference to a destroyed view tree.
     */
    private var binding: AccountWithdrawalContainerBinding? = null

    /**
     * Forwards click actions to the parent fragment.
     */
    private val helper = object : NestedFragmentHelper(this) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<AccountWithdrawalContainerBinding>(
            LayoutInflater.from(context),
            R.layout.settings_account_withdrawal_action_container_fragment,
            container,
            false
        ).apply {
            this@AccountWithdrawalContainerFragment.binding = this
            // Using the view's lifecycle owner, not the fragment, means LiveData bindings in the
            // layout stop updating when the view is destroyed, even if the fragment itself lives
            // on.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each safe call means nothing is collected when the binding or the view is missing.
        // Clicks pass through throttleFirst with a 300 ms window before reaching the delete
        // action.
        binding?.settingsAccountWithdrawalActionContainerInformationAction
                ?.clicks()
                ?.throttleFirst(300L)
                ?.onEach(DeleteAccountClickAction(this, null) as suspend (Unit) -> Unit)
                ?.launchIn(viewLifecycleOwner.lifecycleScope)
    }

}
