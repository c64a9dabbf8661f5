/*
 * Sub-banner fragment that inflates the default sub-banner layout and shows one banner image, with
 * a placeholder drawable, through a BannerModel set on its binding.
 */
package app.home.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.comic.display.ThumbnailUri
import app.databinding.ConstraintImageBinding
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.banner.Banner

class SubBannerDefaultFragment : BannerFragment() {

    private var binding: ConstraintImageBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<ConstraintImageBinding>(
            LayoutInflater.from(context), R.layout.home_sub_banner_default_fragment, container, false
        ).let {
            binding = it
            // Lets LiveData in the layout follow the view's lifecycle rather than the fragment's.
            it.lifecycleOwner = viewLifecycleOwner
            it.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding makes later bindBanner calls do nothing until a new view is
        // created.
        binding = null
    }

    override fun bindBanner(banner: Banner) {
        binding?.let {
            val thumbnailUri = ThumbnailUri(server, banner.imageUrl, R.drawable.home_sub_banner_default_placeholder)
            it.thumbnailViewModel = BannerModel(thumbnailUri)
            // Applies the new model immediately instead of on the next frame.
            it.executePendingBindings()
        }
    }

    override fun getBannerView() = binding?.divider

    override fun getRootView() = binding?.root
}
