/*
 * Keeps a fixed ring of page holders, 2 * preloadRange + 1 of them, bound to the pages around the
 * current position, with the holder at index preloadRange showing the current page. Small moves
 * rotate holders from one end of the ring to the other and rebind only the pages that newly enter
 * the window. Larger jumps rebind the whole window. After every move, the two pages just beyond
 * the window in reading direction are passed to the presenter together with ids from the fragment
 * arguments. setAdapter creates the holders and setLayoutManager supplies the layout, so both must
 * run before any position is set.
 */
package com.lorvarix.comics.view.comic.viewer.page

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorvarix.comics.R
import com.lorvarix.api.comics.model.ContentImage
import app.databinding.PhotoViewerBinding as PageComicViewerBinding
import com.lorvarix.api.common.enums.ContentDirection as Direction
import app.photo.PageBinder
import app.photo.PageComicAdapter
import app.photo.PageLayoutHelper
import app.photo.PhotoLoadListener as PageViewHolder
import app.comic.viewer.ViewerResultHandler as PreloadCallback

class PageComicViewerFrameLayout(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet, 0) {

    /**
     * Read from styled attribute index 0, defaulting to 2; the typed array is recycled in finally
     * even if reading throws.
     */
    private val preloadRange: Int = context.theme.obtainStyledAttributes(attributeSet, R.styleable.PageComicViewerFrameLayout, 0, 0).let {
        try {
            it.getInteger(0, 2)
        } finally {
            it.recycle()
        }
    }

    /**
     * With the default range of 2 this gives 5 holders: two before, the current page, and two
     * after.
     */
    private val windowSize: Int = 2 * preloadRange + 1

    /**
     * -1 means no page has been bound yet, so the first call rebinds the full window.
     */
    private var position: Int = -1

    var pageItems: ArrayList<PageViewHolder> = arrayListOf()

    internal lateinit var layoutManager: PageLayoutHelper

    private lateinit var adapter: PageBinder

    fun getCurrentPosition(): Int = position

    fun setCurrentPosition(newPosition: Int) {
        // Setting the same position again skips rebinding and the preload requests.
        if (position == newPosition) return
        if (position < 0) updatePages(newPosition)
        val distance = newPosition - position
        // A jump wider than preloadRange rebinds every holder instead of rotating them.
        if (Math.abs(distance) > preloadRange) {
            updatePages(newPosition)
        } else {
            when {
                distance > 0 -> {
                    repeat(distance) {
                        val vh: PageViewHolder = pageItems.removeAt(0)
                        pageItems.add(vh)
                        // Indices come from the old position: moving from 5 to 7 with range 2
                        // binds pages 8 and 9, giving the window 5..9.
                        val index = position + preloadRange + it + 1
                        // Pages past the last image are not bound, so those holders keep their
                        // previous content.
                        if (index < (adapter as PageComicAdapter).contentImages.size) {
                            adapter.bind(vh, index)
                        }
                    }
                    layoutManager.layoutPages(preloadRange, pageItems)
                }
                distance < 0 -> {
                    for (i in 0 until Math.abs(distance)) {
                        // Moving backward takes the last holder to the front; going from 5 to 3
                        // with range 2 binds pages 2 then 1, giving the window 1..5.
                        val vh: PageViewHolder = pageItems.removeAt(windowSize - 1)
                        pageItems.add(0, vh)
                        val index = position - preloadRange - 1 - i
                        if (index >= 0) {
                            adapter.bind(vh, index)
                        }
                    }
                    layoutManager.layoutPages(preloadRange, pageItems)
                }
                else -> {
                    updatePages(newPosition)
                }
            }
        }
        // Updated only after the rotation, because the index arithmetic above depends on the old
        // position.
        position = newPosition
        // Preload the images of the pages just outside the bound window
        (preloadRange + 1..preloadRange + 2).forEach { offset ->
            val pageAdapter = adapter as PageComicAdapter
            // With range 2 the offsets are 3 and 4; right-to-left reading looks backward instead
            // of forward.
            var index = when (pageAdapter.direction) {
                Direction.RIGHT_TO_LEFT -> newPosition - offset
                else -> newPosition + offset
            }
            if (index >= 0) {
                val images = pageAdapter.contentImages
                if (index < images.size) {
                    if (pageAdapter.direction == Direction.RIGHT_TO_LEFT) {
                        // Right-to-left pages are mirrored into the image list: with 10 images,
                        // index 3 becomes 6.
                        index = pageAdapter.contentImages.size - (index + 1)
                    }
                    val image: ContentImage = images[index]
                    val uri = image.uri
                    val presenter = pageAdapter.presenter
                    val fragment = pageAdapter.fragment
                    // Missing arguments or query parameters reach purchaseEpisode as nulls; the
                    // request is keyed by the uri's hash code.
                    val contentId = fragment.arguments?.getLong("com.lorvarix.grimm.content_id")
                    val episodeId = fragment.arguments?.getString("com.lorvarix.grimm.episode_id")?.toLong()
                    val purchased = Uri.parse(uri).getQueryParameter("purchased")?.toBoolean()
                    val q = Uri.parse(uri).getQueryParameter("q")?.toLong()
                    presenter.purchaseEpisode(
                        uri.hashCode(),
                        contentId,
                        episodeId,
                        purchased,
                        q,
                        PreloadCallback(1, pageAdapter, uri)
                    )
                }
            }
        }
    }

    fun setLayoutManager(layoutManager: PageLayoutHelper) {
        this.layoutManager = layoutManager
    }

    fun setAdapter(adapter: PageBinder) {
        this.adapter = adapter
        val pageAdapter = adapter as PageComicAdapter
        // Inflates one page view per holder and adds each view to the adapter's container, wiring
        // all adapter callbacks into every holder.
        pageItems = ArrayList<PageViewHolder>(windowSize).apply {
            repeat(windowSize) {
                val viewerBinding = PageComicViewerBinding.inflate(
                    LayoutInflater.from(pageAdapter.fragment.requireContext()),
                    pageAdapter.container,
                    false
                )
                pageAdapter.container.addView(viewerBinding.root)
                add(PageViewHolder(pageAdapter,
                    viewerBinding,
                    pageAdapter.onPhotoTap,
                    pageAdapter.onSingleFling,
                    pageAdapter.onItemClick,
                    pageAdapter.onAnimationEnd,
                    pageAdapter.onRetry))
            }
        }
    }

    /**
     * A null argument keeps the current position; holder i is bound to position - preloadRange +
     * i, so position 4 with range 2 binds pages 2..6.
     */
    fun updatePages(_position: Int?) {
        _position?.let { position = it }
        (-preloadRange..preloadRange).forEach {
            adapter.bind(pageItems[it + preloadRange], position + it)
        }
        layoutManager.layoutPages(preloadRange, pageItems)
    }
}
