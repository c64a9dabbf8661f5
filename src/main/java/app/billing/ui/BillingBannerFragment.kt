/*
 * Shows one promotional banner image on the payment screen. The banner comes from the
 * recommended-product list in the activity-scoped PaymentViewModel. The fragment's own identifier,
 * read through the companion helper, picks the matching pair. If no pair matches or its banner is
 * null, the image stays as inflated and no click handling is set up. Otherwise, throttled taps on
 * the image go to BannerClickAction along with the banner.
 */
package app.billing.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import analytics.AnalyticsTracker
import app.billing4.PaymentViewModel
import app.databinding.ImageTextBinding
import com.lorvarix.comics.presenter.billing.model.PaymentBanner
import component.BillingBannerComponent
import di.component.ScreenArgsHelper
import app.flow.throttleFirst

import kotlin.jvm.internal.b0_2
import kotlin.jvm.internal.k_2

internal class BillingBannerFragment : Fragment(), ViewBindingFragment {
    companion object {
        // Screen type 6 reads the identifier under IdentifierKey.
        @JvmField val companion = ScreenArgsHelper(6, 0)
    }

    /**
     * Non-null only between onCreateView and onDestroyView. Later code uses safe calls, so work
     * after the view is torn down is skipped.
     */
    private var binding: ImageTextBinding? = null
    @JvmField val analytics = AnalyticsTracker()

    // Only created when the application provides the billing component for this context.
    private val component by lazy {
        context?.let { if (k_2.appComponent(it) != null) BillingBannerComponent() else null }
    }
    /**
     * Scoped to the hosting activity, so every fragment in that activity reads the same
     * recommended-product state.
     */
    private val parentPresenter: PaymentViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        // Reading the lazy property forces its one-time creation before super.onAttach runs. It
        // yields null when there is no context or no app component.
        component
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ImageTextBinding.inflate(LayoutInflater.from(context), container, false).also {
            binding = it
            // Lets the layout's binding expressions observe LiveData for the view's lifetime
            // rather than the fragment's.
            it.lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (parentPresenter.recommendProductState.value as List<Pair<String, PaymentBanner?>>?)?.find { it.first == companion.getIdentifier(this) }?.second?.let { banner ->
            binding?.run {
                // The layout receives the banner's image URL through its text variable. How it is
                // rendered depends on the layout's binding expressions.
                setText(banner.imageUrl)
                // Throttled clicks on the banner image, collected while the fragment is alive.
                b0_2.launchIn(
                    b0_2.onEach(BannerClickAction(banner, this@BillingBannerFragment, iconView, null), b0_2.clicks(iconView).throttleFirst()),
                    this@BillingBannerFragment.lifecycleScope,
                )
                // The image is made visible only after a matching, non-null banner was found.
                iconView.visibility = View.VISIBLE
                // Applies the pending binding values now instead of on the next frame.
                executePendingBindings()
            }
        }
    }
}
