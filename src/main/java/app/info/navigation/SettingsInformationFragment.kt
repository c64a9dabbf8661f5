/*
 * Shows a settings information panel with three rows and a label that displays version text tagged
 * with the device's primary ABI. The view binding is created in onCreateView and used in
 * onViewCreated, where each row's click flow is wired to a launcher for licenses, company
 * information or update checking. The binding is dropped in onDestroyView.
 */
package app.info.navigation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.FooterDividerBinding as SettingsInformationContainerFragmentBinding
import com.applovin.exoplayer2.b.d0_2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SettingsInformationFragment : Fragment() {

    /**
     * First entry of Build.SUPPORTED_ABIS, or "Unknown" when the array is null or empty.
     */
    private val primaryAbi = Build.SUPPORTED_ABIS?.firstOrNull() ?: "Unknown"
    private var binding: SettingsInformationContainerFragmentBinding? = null

    /**
     * The binding's lifecycleOwner is the view lifecycle, not the fragment's, so bound data stops
     * updating once the view is destroyed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        with(SettingsInformationContainerFragmentBinding.inflate(LayoutInflater.from(context), container, false)) {
            binding = this
            lifecycleOwner = viewLifecycleOwner
            root
        }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // Each flow is collected in the view's lifecycleScope, so collection is cancelled with
            // the view and started again on the next onViewCreated; only this row passes 300L as
            // the last argument.
            d0_2.throttledClicks(
                middleDivider,
                "settingsInformationContainerLicensesAction",
                middleDivider,
                300L
            )
                .onEach(LicensesLauncher(this@SettingsInformationFragment, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        binding?.apply {
            d0_2.clicks(
                topDivider,
                "settingsInformationContainerCompanyAction",
                topDivider
            )
                .onEach(CompanyInformationLauncher(this@SettingsInformationFragment, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        binding?.apply {
            label.text = "2023.10.0 (3541609.${primaryAbi})"
            d0_2.clicks(
                bottomDivider,
                "settingsInformationContainerVersionAction",
                bottomDivider
            )
                .onEach(UpdateCheckerLauncher(this@SettingsInformationFragment, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }
}
