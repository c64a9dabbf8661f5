/*
 * Sub-banner fragment for the first slot: it inflates its own header layout and passes a
 * BannerModel, holding the banner image and the default sub-banner placeholder, to bindViewState.
 */
package app.home.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.comic.display.ThumbnailUri
import app.databinding.ImageHeaderBinding
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.banner.Banner

class SubBannerFirstFragment : BannerFragment() {

    private var binding: ImageHeaderBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<ImageHeaderBinding>(
            LayoutInflater.from(context), R.layout.home_sub_banner_first_fragment, container, false
        ).let {
            binding = it
            it.lifecycleOwner = viewLifecycleOwner
            it.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Does nothing while no view exists, since binding is null before onCreateView and after
     * onDestroyView.
     */
    override fun bindBanner(banner: Banner) {
        binding?.let {
            val thumbnailUri = ThumbnailUri(server, banner.imageUrl, R.drawable.home_sub_banner_default_placeholder)
            it.bindViewState(BannerModel(thumbnailUri))
            it.executePendingBindings()
        }
    }

    /**
     * Exposes the binding's view child, or null when no view exists.
     */
    override fun getBannerView() = binding?.view

    override fun getRootView() = binding?.root
}
