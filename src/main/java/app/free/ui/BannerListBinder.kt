/*
 * Shows a banner list in the banner fragment's binding, hiding the root's parent view when the
 * list is null or empty.
 */
package app.free.ui

import android.view.View
import app.ui.components.BannerAdapter
import com.lorvarix.library.data.core.banner.Banner

class BannerListBinder(private val presenter: FreeBannerFragment, private val adapter: BannerAdapter): (List<Banner>?) -> Unit {
  override fun invoke(banners: List<Banner>?) {
    presenter.binding?.run {
      // Without a banner list view in the binding, nothing changes.
      val list = bannerList ?: return
      (root?.parent as? View)?.apply {
        visibility = if (banners.isNullOrEmpty()) View.GONE else View.VISIBLE
        adapter.banners = banners.orEmpty()
        adapter.notifyDataSetChanged()
      }
      list.adapter = adapter
    }
  }
}
