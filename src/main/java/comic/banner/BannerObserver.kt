/*
 * Reacts to values from the pick-banner view model, chosen by type. Type 0 treats the value as the
 * loading flag for the indicator. Any other type treats it as the banner list: it fills the
 * adapter, or stops loading and dismisses the dialog when the list is null or empty.
 */
package comic.banner

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.lorvarix.library.data.core.comic.PickBanner

class BannerObserver(
    private val fragment: PickBannerDialogFragment,
    private val type: Int
): (Any?) -> Unit {
    override fun invoke(res: Any?) {
        when (type) {
            0 -> {
                fragment.requireBinding().loadingIndicator.setLoading(res as Boolean?)
            }
            else -> {
                val banners = res as List<PickBanner>?
                if (banners.isNullOrEmpty()) {
                    fragment.requireBinding().loadingIndicator.setLoading(false)
                    fragment.dismiss()
                    return
                }
                (fragment.adapterLazy.value as PickBannerAdapter).apply {
                    this.banners = banners!!
                    notifyDataSetChanged()
                }
                // More than one banner stretches the window to full width, while a single banner
                // keeps it wrapped to its content.
                fragment.dialog?.window?.setLayout(if (banners!!.size > 1) MATCH_PARENT else WRAP_CONTENT, WRAP_CONTENT)
            }
        }
    }

}
