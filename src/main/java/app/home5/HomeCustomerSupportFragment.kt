/*
 * Shows a home card whose text view opens the customer support screen when clicked. The binding is
 * created in onCreateView and cleared in onDestroyView. onViewCreated collects throttled clicks in
 * the view lifecycle scope, so the collector stops with the view. Injection happens in onAttach
 * through a component created lazily from the context.
 */
package app.home5

import app.di5.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.TextBinding as HomeCustomerSupportFragmentBinding
import app.binding3.startActivitySafely
import app.home3.FragmentContract
import com.lorvarix.ui.webview.CustomerSupportActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks
import app.flow.throttleFirst
import wrapper.HomeCustomerSupportComponent

class HomeCustomerSupportFragment : Fragment(), FragmentContract {

    private var binding: HomeCustomerSupportFragmentBinding? = null

    private val analyticsTracker = AnalyticsTracker(29)
    private val entryPoint by lazy { context?.let { HomeCustomerSupportComponent.create(it) } }

    override fun onAttach(context: Context) {
        entryPoint?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutInflater = LayoutInflater.from(context)
        return HomeCustomerSupportFragmentBinding.inflate(
            layoutInflater, container, false
        ).also { b ->
            binding = b
            // Data-binding expressions in the layout observe the view lifecycle, not the
            // fragment's.
            b.lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.textView?.run {
            clicks()
                .throttleFirst()
                .onEach {
                    // The activity is null once the fragment is detached, and then the click is
                    // ignored. Otherwise run makes the activity the receiver, so it serves both as
                    // the Intent context and as the caller of startActivitySafely.
                    activity?.run {
                        startActivitySafely(Intent(this, CustomerSupportActivity::class.java))
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }
}
