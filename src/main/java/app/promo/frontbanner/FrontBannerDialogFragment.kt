/*
 * Shows a promotional banner in a frameless dialog, with a full-size image and two buttons, and
 * hands the work to a presenter. onCreate injects the dependencies, onCreateView inflates the
 * binding, and onViewCreated attaches the presenter and reads the banner from the arguments. If a
 * banner is present, it loads the image and wires the three click streams. The presenter is
 * disposed when the view is destroyed and told about stop events. An optional callback runs after
 * any dismissal.
 */
package app.promo.frontbanner

import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.lorvarix.api.common.model.PromotionBanner
import com.lorvarix.comics.R
import com.lorvarix.comics.databinding.FrontBannerDialogFragmentBinding

import app.di.providers.ServiceHolder as FrontBannerComponent
import loader.loadImage
import app.settings.account.DependencyFactory as ComponentInitializer
import app.flow.throttleFirst

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import reactivecircus.flowbinding.android.view.clicks

import app.collections3.NavigationTracker
import app.promo.frontbanner.PromotionDialog as FrontBannerPresenter
import app.promo.frontbanner.PromotionDialogView as FrontBannerView
import app.promo.frontbanner.PromotionBannerOpener as BannerImageClickAction
import app.promo.frontbanner.HideBannerForToday as InvisibleButtonClickAction
import app.promo.frontbanner.DismissPromotionAction as CloseButtonClickAction

@Suppress("DEPRECATION")
class FrontBannerDialogFragment :
    AppCompatDialogFragment(),
    FrontBannerView {

    /**
     * Non-null only between onCreateView and onDestroyView, so each use goes through a safe call.
     */
    private var binding: FrontBannerDialogFragmentBinding? = null

    lateinit var presenter: FrontBannerPresenter

    lateinit var preferences: SharedPreferences

    val viewModelLazy = lazy(ComponentInitializer(this, 29))

    var onDismissCallback: (() -> Unit)? = null

    @JvmField
    val adapterHolder = NavigationTracker(19)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (viewModelLazy.value as FrontBannerComponent?)?.inject(this)
        setStyle(STYLE_NO_FRAME, R.style.Material3_Dialog_FrontBanner)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrontBannerDialogFragmentBinding.inflate(inflater, container, false)
            .also {
                binding = it
            }
            .root
    }

    override fun onDestroyView() {
        // The presenter is released before the binding is cleared, while the view still exists.
        presenter.dispose()
        binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the framework's own dismissal handling, on every dismissal path.
        onDismissCallback?.invoke()
    }

    override fun onStop() {
        super.onStop()
        // Skipped when the fragment has no activity. Otherwise the presenter learns whether this
        // stop is the activity finishing.
        activity?.let { presenter.onStop(it.isFinishing) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        // Without a banner under this key there is nothing to show, so the dialog closes at once.
        val model = arguments?.getParcelable<PromotionBanner>("front_banner_dialog_fragment_parcelable")
        if (model != null) {
            (presenter.view as FrontBannerView?)?.let {
                val fragment = it as FrontBannerDialogFragment
                fragment.binding?.ibAd?.let { button ->
                    button.loadImage(model.imageUrl, diskCacheStrategy = DiskCacheStrategy.NONE)
                    button.clicks().throttleFirst()
                        .onEach(BannerImageClickAction(fragment, model, null) as suspend (Unit) -> Unit)
                        .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
                }
                fragment.binding?.btAdInvisible?.let { button ->
                    button.clicks().throttleFirst()
                        .onEach(InvisibleButtonClickAction(fragment, model, null) as suspend (Unit) -> Unit)
                        .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
                }
                fragment.binding?.btAdClose?.let { button ->
                    button.clicks().throttleFirst()
                        .onEach(CloseButtonClickAction(fragment, null) as suspend (Unit) -> Unit)
                        .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
                }
            }
        } else {
            dismiss()
        }
    }
}
