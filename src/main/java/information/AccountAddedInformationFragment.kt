/*
 * Inflates a data-bound card and turns taps on its background into starting the settings activity.
 * The binding lives from onCreateView to onDestroyView, and the click flow is collected in the
 * view lifecycle scope, so collection stops when the view is destroyed.
 */
package information

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.CardBinding2
import app.flow.throttleFirst
import com.lorvarix.comics.R
import com.lorvarix.comics.view.settings.account.information.added.information.SettingsAccountAddedInformationActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

/**
 * The "added information" row of the account settings screen: a tap opens the screen where the
 * birthday and gender are edited.
 */
class AccountAddedInformationFragment : Fragment() {

    private var binding: CardBinding2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<CardBinding2>(
            LayoutInflater.from(context),
            R.layout.settings_account_added_information_action_container_fragment,
            container,
            false
        ).apply {
            // The binding is kept so onViewCreated can reach its background view; setting
            // lifecycleOwner lets the layout's bindings follow the view lifecycle.
            this@AccountAddedInformationFragment.binding = this
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views; the next onCreateView sets it again.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clicks are throttled by throttleFirst(300L) before they reach the handler, and nothing
        // is collected if the binding is null.
        binding?.background
            ?.clicks()
            ?.throttleFirst(300L)
            ?.onEach {
                // A tap that arrives while the fragment has no context is ignored instead of
                // starting an activity.
                val context = context ?: return@onEach
                startActivity(Intent(context, SettingsAccountAddedInformationActivity::class.java))
            }
            ?.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
