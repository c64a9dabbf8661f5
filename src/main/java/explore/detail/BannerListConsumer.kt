/*
 * Applies a banner list to BannerFragment's banner RecyclerView. The parent of the binding's root
 * shows or hides with the list. The adapter gets the new list only while that parent exists, but
 * it is attached in every case where the binding and its banner view are present.
 */
package explore.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.components.BannerAdapter
import com.lorvarix.library.data.core.banner.Banner

class BannerListConsumer(
    private val presenter: BannerFragment,
    private val adapter: BannerAdapter
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // The value must be a non-null List; any other value makes the cast throw.
        val banners = value as List<*>
        presenter.binding?.let { binding ->
            binding.banner?.let { recyclerView ->
                // 상위 View 가져오기
                val parent =
                    binding.root?.parent?.let {
                        if (it is View) it else null
                    }

                // 상위 View 가 있을 때만 배너 목록 갱신
                parent?.let {
                    // An empty list hides the whole parent view, not just the RecyclerView.
                    it.visibility = if (banners.isNullOrEmpty()) View.GONE else View.VISIBLE
                    adapter.banners = banners as List<Banner>
                    adapter.notifyDataSetChanged()
                }
                recyclerView.adapter = adapter
            }
        }
    }
}
