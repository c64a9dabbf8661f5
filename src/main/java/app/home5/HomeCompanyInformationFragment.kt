/*
 * Shows a home card whose divider view opens a link taken from a string resource when clicked.
 * Clicks pass through throttleFirst, then AppHelpers.resolveDeepLinkIntent turns the URL into an
 * intent, which is started with startActivitySafely. The binding lives from onCreateView to
 * onDestroyView, and the click collector is tied to the view lifecycle scope.
 */
package app.home5

import app.di5.AnalyticsTracker
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.lorvarix.comics.R
import app.databinding.ContainerBinding as HomeCompanyInformationFragmentBinding
import app.analytics2.AppHelpers
import app.binding3.startActivitySafely
import app.home3.FragmentContract
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks
import app.flow.throttleFirst
import wrapper.HomeCompanyComponent

class HomeCompanyInformationFragment : Fragment(), FragmentContract {

    private var binding: HomeCompanyInformationFragmentBinding? = null

    private val analyticsTracker = AnalyticsTracker(28)
    private val entryPoint by lazy { context?.let { HomeCompanyComponent.create(it) } }

    override fun onAttach(context: Context) {
        // The lazily built component injects this fragment before super.onAttach. If the context
        // was null on first access, the lazy keeps null and no injection happens.
        entryPoint?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutInflater = LayoutInflater.from(context)
        return HomeCompanyInformationFragmentBinding.inflate(
            layoutInflater, container, false
        ).also { b ->
            binding = b
            b.lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.divider?.run {
            clicks()
                .throttleFirst()
                .onEach {
                    // The collector only runs while the view exists, which lies inside the span
                    // the fragment is attached, so requireContext does not throw here.
                    val context = requireContext()
                    // If the resolver returns a null intent, the click is dropped and nothing is
                    // started.
                    AppHelpers.resolveDeepLinkIntent(context, Uri.parse(context.getString(R.string.home_cs_slogan_url)))
                        ?.let { context.startActivitySafely(it) }
                }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }
}
