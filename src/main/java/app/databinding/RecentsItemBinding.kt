/*
 * Binds one recently viewed comic row: setViewModel stores a RecentsItemModel and requests a
 * rebind, and executeBindings turns its flags, badges, thumbnail, title and last-viewed time into
 * state on the eight views held by HomeSectionBinding. Each pass reads the model once into locals
 * that keep their defaults when the model is null, so a null model still yields a consistent empty
 * row. The dirty mask uses 0x1 for a new model and 0x2 for a full invalidation, and the
 * constructor invalidates so the first pass binds everything.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R
import app.analytics2.AppHelpers
import app.binding2.CenteredImageSpan
import app.comic.display.ComicThumbnail
import app.common.CommonUtils
import app.binding2.DateFormats
import badge.BadgeFactory
import recents.ui.RecentsItemModel

class RecentsItemBinding private constructor(
    _bindingComponent: DataBindingComponent?,
    _root: View?,
    bindings: Array<Any?>
) : HomeSectionBinding(
    _bindingComponent, _root,
    bindings[8] as ConstraintLayout,
    bindings[3] as AppCompatImageView,
    bindings[2] as AppCompatImageView,
    bindings[6] as AppCompatImageView,
    bindings[1] as AppCompatImageView,
    bindings[7] as ConstraintLayout,
    bindings[4] as MaterialTextView,
    bindings[5] as MaterialTextView
) {
    /**
     * Every bit set at first; invalidateAll in init replaces this with 0x2.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Nine slots: the root at 0, tagged views at 1 to 7 and the id-only view at 8.
     */
    constructor(_bindingComponent: DataBindingComponent?, _root: View?) :
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, null, sViewsWithIds))

    init {
        (bindings[0] as ConstraintLayout).tag = null
        thumbnail.tag = null
        icon.tag = null
        badge.tag = null
        arrow.tag = null
        actionBar.tag = null
        subtitleText.tag = null
        titleText.tag = null
        this.setRootTag(_root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only id 65 is accepted and cast to RecentsItemModel?; any other id returns false and leaves
     * the model unchanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            // view model variable id
            65 -> {
                this.setViewModel(variable as RecentsItemModel?)
            }
            else -> {
                variableSet = false
            }
        }

        return variableSet
    }

    override fun setViewModel(viewModel: RecentsItemModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            // ORed under the lock so a concurrent binding pass either takes the bit in its
            // snapshot or leaves it for the next pass.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // Notifies property 65 and then asks for a rebind; the views change only when
        // executeBindings runs.
        notifyPropertyChanged(65)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // Snapshot and clear under the lock, so changes arriving mid-pass set fresh bits and
            // cause another pass.
            mDirtyFlags = 0L
        }
        // Defaults for a null model: no action mode, not adult, not selected, no thumbnail and no
        // badges.
        var viewModelSupportActionMode = false
        var occurredAt: Long? = null
        var viewModelAdult = false
        var viewModelSupportActionModeViewVISIBLEViewGONE = 0
        var viewModelAdultViewVISIBLEViewINVISIBLE = 0
        var viewModelSelected = false
        var viewModelThumbnail: ComicThumbnail? = null
        var viewModelSelectedDrawableCheckboxChecked: Drawable? = null
        var viewModelBadges: String? = null

        val viewModel = this.viewModel
        if ((dirtyFlags and 0x3L) != 0L) {

            if (viewModel != null) {
                // read viewModel.supportActionMode
                viewModelSupportActionMode = viewModel.supportActionMode
                // read viewModel.adult
                viewModelAdult = viewModel.adult
                // read viewModel.thumbnail
                viewModelThumbnail = viewModel.thumbnail
                // read viewModel.badges
                viewModelBadges = viewModel.badges
                // read viewModel.selected
                viewModelSelected = viewModel.selected
            }
            if ((dirtyFlags and 0x3L) != 0L) {
                if (viewModelSupportActionMode) {
                    dirtyFlags = dirtyFlags or 0x8L
                } else {
                    dirtyFlags = dirtyFlags or 0x4L
                }
            }
            if ((dirtyFlags and 0x3L) != 0L) {
                if (viewModelAdult) {
                    dirtyFlags = dirtyFlags or 0x80L
                } else {
                    dirtyFlags = dirtyFlags or 0x40L
                }
            }
            if ((dirtyFlags and 0x3L) != 0L) {
                if (viewModelSelected) {
                    dirtyFlags = dirtyFlags or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }

            // read viewModel.supportActionMode ? View.VISIBLE : View.GONE
            viewModelSupportActionModeViewVISIBLEViewGONE = if (viewModelSupportActionMode) View.VISIBLE else View.GONE
            // read viewModel.adult ? View.VISIBLE : View.INVISIBLE
            viewModelAdultViewVISIBLEViewINVISIBLE = if (viewModelAdult) View.VISIBLE else View.INVISIBLE
            // read viewModel.selected ? @drawable/checkbox_checked : @drawable/checkbox_unchecked
            viewModelSelectedDrawableCheckboxChecked = AppCompatResources.getDrawable(badge.context, if (viewModelSelected) R.drawable.checkbox_checked else R.drawable.checkbox_unchecked)
        }
        // With a null model, badge and actionBar are GONE, thumbnail is INVISIBLE, the checkbox is
        // unchecked and both texts end up empty.
        if ((dirtyFlags and 0x3L) != 0L) {

            // INVISIBLE keeps the thumbnail's space in the row when the comic is not adult.
            this.thumbnail.visibility = viewModelAdultViewVISIBLEViewINVISIBLE
            AppHelpers.setBadgeImage(icon, viewModelBadges)
            // badge shows checkbox_checked when the model is selected and checkbox_unchecked
            // otherwise, loaded with the badge view's context.
            ImageViewBindingAdapter.setImageDrawable(badge, viewModelSelectedDrawableCheckboxChecked)
            badge.visibility = viewModelSupportActionModeViewVISIBLEViewGONE
            // arrow receives the comic thumbnail sized by the library thumbnail dimensions and
            // placeholder radius, read in pixels.
            CommonUtils.loadComicImage(this.arrow, viewModelThumbnail, arrow.resources.getDimension(R.dimen.library_comic_thumbnail_width), arrow.resources.getDimension(R.dimen.library_comic_thumbnail_height), arrow.resources.getDimension(R.dimen.comic_placeholder_radius))

            this.actionBar.visibility = viewModelSupportActionModeViewVISIBLEViewGONE
            val titleContext = this.subtitleText.context
            if (titleContext != null) {
                val intBuilder: CharSequence
                if (viewModel != null) {
                    // The subtitle is built as up to three badge strings, each covered by a
                    // CenteredImageSpan in its color, followed by the title.
                    val builder = SpannableStringBuilder()
                    val badges = viewModel.badges
                    // each badge is drawn as an image span in front of the title
                    listOf(
                        BadgeFactory.primaryBadge(badges),
                        BadgeFactory.secondaryBadge(badges),
                        BadgeFactory.tertiaryBadge(badges)
                    ).forEach { (badge, color) ->
                        if (badge.isNotEmpty()) {
                            // Empty badge strings are skipped, so a model with no badges shows
                            // only its title.
                            builder.append(badge)
                            // start is the first index of the badge text in the builder and end
                            // the first index of its trimmed text; for a one-character badge A
                            // appended to an empty builder both are 0 and the span covers 0 to 1.
                            val start = builder.indexOf(badge)
                            val end = builder.indexOf(badge.trim())
                            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later, such as the
                            // title, outside the span.
                            builder.setSpan(CenteredImageSpan(titleContext, color), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                    builder.append(viewModel.title)
                    intBuilder = builder
                } else {
                    // A null model clears the subtitle to an empty string.
                    intBuilder = ""
                }
                this.subtitleText.text = intBuilder
            }

            val descriptionContext = this.titleText.context
            if (descriptionContext != null) {
                if (viewModel != null) {
                    occurredAt = viewModel.episodeLastViewedAt
                }
                // Null and zero both mean no last-viewed time and give an empty string; any other
                // value is formatted by DateFormats with this view's context.
                this.titleText.text = if (occurredAt == null || occurredAt == 0L) "" else DateFormats.toLocalizedDateString(occurredAt, descriptionContext)
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // recents_item_action is the one view found by id, placed in slot 8 and passed first
            // to HomeSectionBinding.
            sViewsWithIds.put(R.id.recents_item_action, 8)
        }
    }
}
