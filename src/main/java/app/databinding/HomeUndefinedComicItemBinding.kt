/*
 * Binds one comic card in a home feed from a FreeEpisodesCardModel. Setting the item marks bit 1
 * and requests a rebind; executeBindings then reads badges, title, adult flag, thumbnail and free
 * episode count from the item and pushes them into the views in one block. The layout has no
 * included bindings, so pending work and invalidation involve only this binding's own flags.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.analytics2.AppHelpers
import app.common.CommonUtils
import app.comic.display.ComicThumbnail
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R
import com.lorvarix.comics.R.id as ViewIds
import home.feed.FreeEpisodesCardModel

class HomeUndefinedComicItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ComicItemBinding10(
    bindingComponent,
    root,
    bindings[6] as View,
    bindings[3] as AppCompatImageView,
    bindings[2] as AppCompatImageView,
    bindings[5] as MaterialTextView,
    bindings[1] as AppCompatImageView,
    bindings[4] as MaterialTextView
) {
    /**
     * Seven slots and no includes; only the action view is found by id, into slot 6.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, SPARSE_INT_ARRAY)
    )

    /**
     * Bit 1 means the item changed and bit 2 means a full invalidation; -1 keeps everything dirty
     * until the first pass.
     */
    private var dirtyFlags: Long = -1L

    init {
        this.thumbnail.tag = null
        this.badge.tag = null
        this.titleText.tag = null
        this.icon.tag = null
        this.subtitleText.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun setItem(item: FreeEpisodesCardModel?) {
        this.mItem = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(65)
        super.requestRebind()
    }

    override fun hasPendingBindings() =
        synchronized(this) {
            (dirtyFlags == 0L).not()
        }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ) = false

    public override fun executeBindings() {
        var displayThumbnail:ComicThumbnail?
        var thumbnailCardOriginal:String?
        var isAdult = false
        // These defaults stay in place when neither bit is set, and in that case nothing below
        // touches the views.
        var freeEpisodes = 0
        var subtitle:String?
        var dirtyFlags = 0L
        var visibility = 0
        synchronized(this) {
            dirtyFlags =
                this.dirtyFlags
            this.dirtyFlags = 0L
        }
        var item = this.mItem
        // A null item resets every value: no badge, no title, zero free episodes, no thumbnail and
        // adult false.
        if (dirtyFlags and 3L != 0L) {
            if (item != null) {
                thumbnailCardOriginal = item.badges
                subtitle = item.title
                isAdult = item.adult
                displayThumbnail = item.thumbnail
                freeEpisodes = item.freeEpisodes
            } else {
                thumbnailCardOriginal = null
                subtitle = null
                isAdult = false
                displayThumbnail = null
                freeEpisodes = 0
            }
            if (dirtyFlags and 3L != 0L) {
                dirtyFlags = dirtyFlags or (if (isAdult) 8L else 4L)
            }
            // 4 is View.INVISIBLE, so the thumbnail view keeps its space but is hidden unless the
            // item is adult; a null item also hides it, and only an adult item leaves it at 0,
            // View.VISIBLE.
            if (isAdult.not()) {
                visibility = 4
            }
        } else {
            thumbnailCardOriginal = null
            subtitle = null
            displayThumbnail = null
        }

        // All five views update together from the values read above, including null values after
        // the item is cleared.
        if (dirtyFlags and 3L != 0L) {
            this.thumbnail.visibility = visibility
            AppHelpers.setBadgeImage(this.badge, thumbnailCardOriginal)
            app.common.ViewBindingAdapters.debounceShowDigit(this.titleText, freeEpisodes)
            // Target size and corner radius come from dimension resources, which getDimension
            // returns in pixels.
            CommonUtils.loadComicImage(
                this.icon,
                displayThumbnail,
                this.icon.resources.getDimension(R.dimen.home_comic_thumbnail_width),
                this.icon.resources.getDimension(R.dimen.home_comic_thumbnail_height),
                this.icon.resources.getDimension(R.dimen.comic_placeholder_radius)
            )
            TextViewBindingAdapter.setText(this.subtitleText, subtitle)
        }
    }

    /**
     * Only id 65 is handled; for it the value is cast to FreeEpisodesCardModel, which throws for a
     * value of any other type.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var dirtyFlags = true
        if (65 == variableId) {
            setItem(
                value as FreeEpisodesCardModel?
            )
        } else {
            dirtyFlags = false
        }
        return dirtyFlags
    }

    companion object {
        private val SPARSE_INT_ARRAY: SparseIntArray

        init {
            SPARSE_INT_ARRAY = SparseIntArray()
            SPARSE_INT_ARRAY.put(ViewIds.home_undefined_comic_item_action, 6)
        }
    }
}
