/*
 * Wires a tappable info area on the billing screen. Throttled clicks on the root layout go to
 * CoinInfoDialogAction. Collection is tied to the view lifecycle, so it stops when the view is
 * destroyed. The fragment uses no view model and no arguments.
 */
package app.billing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import app.databinding.ContainerBinding2
import analytics.AnalyticsTracker
import app.flow.throttleFirst

import kotlin.jvm.internal.b0_2

internal class BillingCoinInfoFragment : Fragment(), ViewBindingFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it never outlives the view it was
     * inflated for.
     */
    private var binding: ContainerBinding2? = null
    @JvmField
    val analytics = AnalyticsTracker()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ContainerBinding2.inflate(LayoutInflater.from(context), container, false).also {
            binding = it
            it.lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding or its root layout is null, no click handling is attached.
        binding?.rootLayout?.let { layout ->
            // Throttled clicks on the info layout, collected for the view's lifetime.
            b0_2.launchIn(
                b0_2.onEach(CoinInfoDialogAction(layout, this, null), b0_2.clicks(layout).throttleFirst()),
                viewLifecycleOwner.lifecycleScope,
            )
        }
    }
}
