/*
 * Binds one subscription list row to a ComicModel item and a SubscriptionsViewModel2. setItem,
 * setViewModel, invalidateAll and the LiveData listener each set a bit in dirtyFlags and ask for a
 * rebind. executeBindings then clears the bits under the lock and only updates the views whose
 * inputs changed. Item fields drive the adult icon, the rating badge, the selection checkbox, the
 * thumbnail, the notification icon, the title and the badge-prefixed description. The view model's
 * searchState LiveData drives the visibility of the notification icon.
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
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R
import com.lorvarix.comics.R.id as ViewIds
import app.analytics2.AppHelpers
import app.binding2.CenteredImageSpan
import app.common.CommonUtils
import app.comic.display.ComicThumbnail
import app.series3.SubscriptionsViewModel2
import subscriptions.ComicModel
import badge.BadgeFactory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The bindings array is filled by mapBindings. Index 0 is the root, indices 1 to 8 are the tagged
 * child views, and index 9 comes from sViewsWithIds. Each cast must match the view type at that
 * index in the layout.
 */
class SubscriptionsItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : SettingsBaseBinding(
    bindingComponent,
    root,
    bindings[9] as ConstraintLayout,
    bindings[3] as AppCompatImageView,
    bindings[2] as AppCompatImageView,
    bindings[6] as AppCompatImageView,
    bindings[1] as AppCompatImageView,
    bindings[8] as AppCompatImageView,
    bindings[5] as MaterialTextView,
    bindings[7] as ConstraintLayout,
    bindings[4] as MaterialTextView
) {
    /**
     * Bits: 0x1 means searchState changed, 0x2 means item, 0x4 means viewModel and 0x8 means
     * invalidate all. The higher bits are set during executeBindings from local state. The
     * starting value -1 sets every bit, and invalidateAll in init then replaces it with 0x8.
     */
    @JvmField
    var dirtyFlags: Long = -1

    /**
     * Ten binding slots are allocated, and sViewsWithIds supplies the one view that is found by id
     * rather than by tag.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds)
    )

    /**
     * Tags are cleared after mapBindings has read them, and invalidateAll schedules the first full
     * bind.
     */
    init {
        (bindings[0] as ConstraintLayout).tag = null
        imageView1.tag = null // adult icon
        imageView2.tag = null // badge
        imageView3.tag = null // check
        imageView4.tag = null // thumbnail image
        imageView5.tag = null // notification icon
        titleText.tag = null
        container.tag = null
        descText.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Any set bit counts as pending, including one left by a LiveData change that has not been
     * bound yet.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so 0x8 alone stands for every input being dirty.
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Only fieldId 0 (the LiveData value itself) marks searchState dirty. The true return lets the
     * framework schedule a rebind.
     */
    private fun onChangeViewModelSearchState(
        localFieldId: Int,
        caller: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, caller: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Local field 0 is the searchState LiveData registered in executeBindings.
            0 -> return onChangeViewModelSearchState(localFieldId, caller, fieldId)
        }
        return false
    }

    /**
     * The ids 65 and 74 must match the ids used in notifyPropertyChanged within setItem and
     * setViewModel. Unknown ids return false so the caller knows the variable was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // item
            65 -> {
                setItem(variable as ComicModel?)
            }
            // viewModel
            74 -> {
                setViewModel(variable as SubscriptionsViewModel2?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun setItem(item: ComicModel?) {
        this.mItem = item

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(65)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: SubscriptionsViewModel2?) {
        this.mViewModel = viewModel

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(74)
        super.requestRebind()
    }

    public override fun executeBindings() {

        // Field initialize
        var item: ComicModel? = null
        var viewModel: SubscriptionsViewModel2? = null
        var isSearching = false
        var dirtyFlags: Long

        // The flags are copied and cleared in one locked step, so a change that arrives while
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }

        item = this.mItem
        viewModel = this.mViewModel

        var supportActionMode = false
        var isAdult = false
        var ratingText: String? = null
        var thumbnail: ComicThumbnail? = null
        var isSelected = false

        // With a null item, every derived value stays at its default: false, null or no thumbnail.
        item?.let {
            supportActionMode = it.supportActionMode
            isAdult = it.adult
            ratingText = it.badges
            thumbnail = it.thumbnail
            isSelected = it.selected
        }

        // Dirty flag for supportActionMode
        if (dirtyFlags and 0xaL != 0L) {
            if (supportActionMode) {
                dirtyFlags = dirtyFlags or 0x20L
            } else {
                dirtyFlags = dirtyFlags or 0x10L
            }
        }

        // Dirty flag for item isAdult
        if (dirtyFlags and 0xaL != 0L) {
            if (isAdult) {
                dirtyFlags = dirtyFlags or 0x200L
            } else {
                dirtyFlags = dirtyFlags or 0x100L
            }
        }

        // Dirty flag for item isSelected
        if (dirtyFlags and 0xaL != 0L) {
            if (isSelected) {
                dirtyFlags = dirtyFlags or 0x80L
            } else {
                dirtyFlags = dirtyFlags or 0x40L
            }
        }

        // supportActionMode drives both the checkbox and the container: VISIBLE when true, GONE
        // otherwise.
        val imageView1VisibilityAndroidViewViewVISIBLEAndroidViewViewGONE =
            if (supportActionMode) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the adult icon's space in the layout when the item is
        // not adult.
        val imageView1VisibilityAndroidViewViewINVISIBLEAndroidViewViewVISIBLE =
            if (isAdult) View.VISIBLE else View.INVISIBLE
        val imageView3DrawableAndroidDrawableCheckboxCheckedAndroidDrawableCheckboxUnchecked: Drawable? =
            if (dirtyFlags and 0xaL == 0L) {
                null
            } else if (!isSelected) {
                AppCompatResources.getDrawable(
                    imageView3.context,
                    R.drawable.checkbox_unchecked
                )
            } else {
                AppCompatResources.getDrawable(imageView3.context, R.drawable.checkbox_checked)
            }

        // Dirty flag for searching
        if (dirtyFlags and 0xdL != 0L) {
            val viewModelGetSearchState = viewModel?.searchState
            // This registers the current LiveData as local field 0. Later value changes then reach
            // onFieldChange, and a null view model drops the old registration.
            updateLiveDataRegistration(0, viewModelGetSearchState)
            // A null view model, a null value or false all count as not searching.
            isSearching = viewModelGetSearchState?.value == true
            if (isSearching) {
                dirtyFlags = dirtyFlags or 0x800L
            } else {
                dirtyFlags = dirtyFlags or 0x400L
            }
        }

        // isSearching is only computed under 0xd, and this value is only applied under the same
        // mask.
        val imageView5VisibilityBindingBooleanIsSearchingAndroidViewViewGONEAndroidViewViewVISIBLE =
            if (!isSearching) View.VISIBLE else View.GONE

        // Binding
        if (dirtyFlags and 0xaL != 0L) {
            this.imageView1.visibility = imageView1VisibilityAndroidViewViewINVISIBLEAndroidViewViewVISIBLE
            AppHelpers.setBadgeImage(imageView2, ratingText)
            ImageViewBindingAdapter.setImageDrawable(
                imageView3,
                imageView3DrawableAndroidDrawableCheckboxCheckedAndroidDrawableCheckboxUnchecked
            )
            imageView3.visibility = imageView1VisibilityAndroidViewViewVISIBLEAndroidViewViewGONE
            CommonUtils.loadComicImage(
                this.imageView4,
                thumbnail,
                this.imageView4.resources.getDimension(R.dimen.library_comic_thumbnail_width),
                this.imageView4.resources.getDimension(R.dimen.library_comic_thumbnail_height),
                this.imageView4.resources.getDimension(R.dimen.comic_placeholder_radius)
            )
            // The icon and tint pair toggles on item.notification. A null item or a null flag
            // shows the "off" drawable with the grey tint.
            if (imageView5.context != null) {
                if (item?.notification == true) {
                    imageView5.setImageResource(R.drawable.subscriptions_item_notification_on)
                    imageView5.imageTintList =
                        ContextCompat.getColorStateList(
                            imageView5.context,
                            R.color.primary_red_and_text_grey_999
                        )
                } else {
                    imageView5.setImageResource(R.drawable.subscriptions_item_notification_off)
                    imageView5.imageTintList =
                        ContextCompat.getColorStateList(
                            imageView5.context,
                            R.color.text_grey_600
                        )
                }
            }

            val key = item
            // A completed item shows the completed string. Otherwise the title shows the last
            // episode date formatted as yy.MM.dd and inserted into the format string. A null or 0
            // timestamp gives an empty title text.
            if (titleText.context != null && titleText.context!!.resources != null) {
                titleText.text =
                    if (key?.isCompleted == true) {
                        titleText.context!!.resources.getString(R.string.common_completed)
                    } else {
                        val formatText =
                            titleText.context!!.resources.getString(R.string.library_fragment_last_updated_date)
                        val episodeUpdatedAt = key?.episodeLastPublishedAt
                        if (episodeUpdatedAt == null || episodeUpdatedAt == 0L) ""
                        else String.format(
                            formatText,
                            SimpleDateFormat("yy.MM.dd", Locale.getDefault())
                                .format(Date(episodeUpdatedAt))
                        )
                    }
            }

            container.visibility = imageView1VisibilityAndroidViewViewVISIBLEAndroidViewViewGONE

            // A null item gives empty text. Otherwise up to three badge texts are placed before
            // the title, in the order primary, secondary, tertiary.
            if (descText.context != null) {
                descText.text =
                    if (item == null) ""
                    else {
                        val spannableStringBuilder = SpannableStringBuilder()
                        for (ch in arrayOf(
                            BadgeFactory.createPrimaryBadge(item.badges),
                            BadgeFactory.createSecondaryBadge(item.badges),
                            BadgeFactory.createTertiaryBadge(item.badges)
                        )) {
                            // Each BadgeFactory result is read as a triple: second is the text and
                            // third is the drawable resource id for the image span.
                            val badgeText = ch.second as String
                            val imageId = (ch.third as Number).toInt()

                            // An empty badge text is skipped, so it adds neither text nor a span.
                            if (badgeText.isNotEmpty()) {
                                spannableStringBuilder.append(badgeText)
                                // The span starts at the first place the badge text appears in the
                                // builder. It ends one character past the first place the trimmed
                                // text appears. For example, an empty builder plus "A " gives
                                // start 0 and end 1, so only "A" is covered by the image.
                                spannableStringBuilder.setSpan(
                                    CenteredImageSpan(descText.context, imageId),
                                    spannableStringBuilder.indexOf(badgeText),
                                    spannableStringBuilder.indexOf(badgeText.trim()) + 1,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                        // The title follows the badges, so the spans sit before it.
                        spannableStringBuilder.append(item.title)
                        spannableStringBuilder
                    }
            }
        }
        // imageView5 visibility is updated separately from its drawable, so a search change alone
        // does not rebuild the row's item views.
        if (dirtyFlags and 0xdL != 0L) {
            imageView5.visibility =
                imageView5VisibilityBindingBooleanIsSearchingAndroidViewViewGONEAndroidViewViewVISIBLE
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(ViewIds.subscriptions_item_action, 9)
        }
    }
}
