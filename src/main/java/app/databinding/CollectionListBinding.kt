/*
 * Fills one comic row from a CollectionListComicUIModel. setPayment stores the model, marks bit
 * 0x1 and asks for a rebind, and invalidateAll marks bit 0x2. executeBindings then reads every
 * field in one pass, turns text lengths and flags into VISIBLE (0) or GONE (8), and writes all
 * texts, visibilities, the continue button and the thumbnail together. Views come from
 * PaymentBinding plus the root and three badge views kept here. A null model hides the whole row.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.episode.CollectionListComicUIModel
import app.binding2.BindingAdapters
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R

class CollectionListBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : PaymentBinding(
    bindingComponent, root,
    bindings[9] as MaterialTextView,
    bindings[13] as MaterialButton,
    bindings[2] as MaterialTextView,
    bindings[11] as MaterialButton,
    bindings[4] as MaterialTextView,
    bindings[5] as MaterialTextView,
    bindings[1] as AppCompatImageView,
    bindings[3] as MaterialTextView,
    bindings[10] as MaterialTextView
) {
    /**
     * Bit 0x1 means a new model was set and 0x2 means a full invalidation. The higher bits are set
     * only while executeBindings runs.
     */
    var dirtyFlags: Long = -1
    val rootLayout: ConstraintLayout
    val leadingBadge: MaterialTextView
    val middleBadge: MaterialTextView
    val trailingBadge: MaterialTextView

    /**
     * No included layouts, so the second argument is null. Slots 12 and 13 are found by id through
     * sViewsWithIds, and the other slots by their binding tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds)
    )

    init {
        // The description layout is not kept, but its type is still checked.
        bindings[12] as FlexboxLayout
        // Clears the binding tags that let mapBindings find each view that executeBindings writes
        // to.
        thirdLabel.setTag(null)
        titleText.setTag(null)
        secondButton.setTag(null)
        secondLabel.setTag(null)
        footerLabel.setTag(null)
        iconImage.setTag(null)
        footerText.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        leadingBadge = bindings[6] as MaterialTextView
        leadingBadge.setTag(null)
        middleBadge = bindings[7] as MaterialTextView
        middleBadge.setTag(null)
        trailingBadge = bindings[8] as MaterialTextView
        trailingBadge.setTag(null)
        firstLabel.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Only id 12 is accepted. Any other id returns false and leaves the binding unchanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val handled: Boolean
        if (12 == variableId) {
            setPayment(variable as CollectionListComicUIModel?)
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    /**
     * Views do not change here. The new model is read on the next executeBindings, which
     * requestRebind schedules.
     */
    override fun setPayment(listState: CollectionListComicUIModel?) {
        this.payment = listState
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    /**
     * Assigns rather than ORs, so any pending 0x1 is replaced. Both bits fall in the 0x3 mask, so
     * either one leads to the same full rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, variable: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Clears the flags under the lock before reading the model, so a setPayment that arrives
     * during this pass triggers another pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val listState = this.payment
        // Non-zero whenever a model was set or everything was invalidated. Every read and every
        // view write below depends on it.
        val listStateDirty = dirtyFlags and 0x3L
        var description: String? = null
        val thumbnailUrl: String?
        val title: String?
        val artists: String?
        val publishers: String?
        val collectState: app.episode.state.EpisodeState?
        val genre: String?
        val genreVisibility: Int
        val copyright: String?
        val trailingBadgeVisibility: Int
        val middleBadgeVisibility: Int
        val leadingBadgeVisibility: Int
        val copyrightVisibility: Int
        val artistsVisibility: Int
        val publishersVisibility: Int
        val rootVisibility: Int
        val descriptionVisibility: Int
        if (listStateDirty != 0L) {
            val showTrailingBadge: Boolean
            val showMiddleBadge: Boolean
            val showLeadingBadge: Boolean
            if (listState != null) {
                showTrailingBadge = listState.hasSide
                showMiddleBadge = listState.isCrossView
                thumbnailUrl = listState.thumbnailUrl
                description = listState.rating
                title = listState.title
                showLeadingBadge = listState.hasBgm
                artists = listState.artistsDescription
                publishers = listState.publishersDescription
                collectState = listState.comicContinuousState
                genre = listState.genre
                copyright = listState.copyright
            } else {
                publishers = null
                collectState = null
                genre = null
                copyright = null
                artists = null
                thumbnailUrl = null
                description = null
                title = null
                showTrailingBadge = false
                showMiddleBadge = false
                showLeadingBadge = false
            }
            val hasListState = listState != null
            // The higher bits record which side of each condition was taken.
            if (listStateDirty != 0L) {
                if (hasListState) {
                    dirtyFlags = dirtyFlags or 0x800L
                } else {
                    dirtyFlags = dirtyFlags or 0x400L
                }
            }
            val trailingBadgeShown = ViewDataBinding.safeUnbox(showTrailingBadge)
            val middleBadgeShown = ViewDataBinding.safeUnbox(showMiddleBadge)
            val leadingBadgeShown = ViewDataBinding.safeUnbox(showLeadingBadge)
            // A null model hides the whole row through rootLayout, whatever the other values are.
            rootVisibility = if (hasListState) 0 else 8
            if ((dirtyFlags and 0x3L) != 0L) {
                if (trailingBadgeShown) {
                    dirtyFlags = dirtyFlags or 0x20000L
                } else {
                    dirtyFlags = dirtyFlags or 0x10000L
                }
            }
            if ((dirtyFlags and 0x3L) != 0L) {
                if (middleBadgeShown) {
                    dirtyFlags = dirtyFlags or 0x8L
                } else {
                    dirtyFlags = dirtyFlags or 0x4L
                }
            }
            if ((dirtyFlags and 0x3L) != 0L) {
                if (leadingBadgeShown) {
                    dirtyFlags = dirtyFlags or 0x8000L
                } else {
                    dirtyFlags = dirtyFlags or 0x4000L
                }
            }
            // The description comes from rating. Only a non-null empty string hides it: rating ""
            // hides thirdLabel, while a null rating leaves it visible with no text.
            val descriptionEmpty = if (description != null) description.isEmpty() else false
            val artistsLength = if (artists != null) artists.length else 0
            val publishersLength = if (publishers != null) publishers.length else 0
            val genreLength = if (genre != null) genre.length else 0
            val copyrightLength = if (copyright != null) copyright.length else 0
            // For example, hasSide true gives 0, so trailingBadge shows, and false gives 8.
            trailingBadgeVisibility = if (trailingBadgeShown) 0 else 8
            middleBadgeVisibility = if (middleBadgeShown) 0 else 8
            leadingBadgeVisibility = if (leadingBadgeShown) 0 else 8
            val descriptionHidden = ViewDataBinding.safeUnbox(descriptionEmpty)
            val hasArtists = artistsLength > 0
            val hasPublishers = publishersLength > 0
            val hasGenre = genreLength > 0
            val copyrightEmpty = copyrightLength == 0
            if ((dirtyFlags and 0x3L) != 0L) {
                if (descriptionHidden) {
                    dirtyFlags = dirtyFlags or 0x200L
                } else {
                    dirtyFlags = dirtyFlags or 0x100L
                }
            }
            if ((dirtyFlags and 0x3L) != 0L) {
                if (hasArtists) {
                    dirtyFlags = dirtyFlags or 0x80L
                } else {
                    dirtyFlags = dirtyFlags or 0x40L
                }
            }
            if ((dirtyFlags and 0x3L) != 0L) {
                if (copyrightEmpty) {
                    dirtyFlags = dirtyFlags or 0x2000L
                } else {
                    dirtyFlags = dirtyFlags or 0x1000L
                }
            }
            descriptionVisibility = if (descriptionHidden) 8 else 0
            artistsVisibility = if (hasArtists) 0 else 8
            // Both values are already plain Booleans, so safeUnbox just passes them through.
            val publishersShown = ViewDataBinding.safeUnbox(hasPublishers)
            val genreShown = ViewDataBinding.safeUnbox(hasGenre)
            copyrightVisibility = if (copyrightEmpty) 8 else 0
            if ((dirtyFlags and 0x3L) != 0L) {
                if (publishersShown) {
                    dirtyFlags = dirtyFlags or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }
            if ((dirtyFlags and 0x3L) != 0L) {
                if (genreShown) {
                    dirtyFlags = dirtyFlags or 0x80000L
                } else {
                    dirtyFlags = dirtyFlags or 0x40000L
                }
            }
            publishersVisibility = if (publishersShown) 0 else 8
            genreVisibility = if (genreShown) 0 else 8
        } else {
            publishers = null
            collectState = null
            genre = null
            artists = null
            thumbnailUrl = null
            title = null
            copyright = null
            descriptionVisibility = 0
            leadingBadgeVisibility = 0
            artistsVisibility = 0
            publishersVisibility = 0
            rootVisibility = 0
            genreVisibility = 0
            middleBadgeVisibility = 0
            trailingBadgeVisibility = 0
            copyrightVisibility = 0
        }
        // Every view is written in one block, so a single changed field refreshes the whole row.
        if ((dirtyFlags and 0x3L) != 0L) {
            TextViewBindingAdapter.setText(thirdLabel, description)
            thirdLabel.setVisibility(descriptionVisibility)
            // titleText gets the artists text and footerText gets the model's title, so a change
            // to these pairings alters what each view shows.
            TextViewBindingAdapter.setText(titleText, artists)
            titleText.setVisibility(artistsVisibility)
            app.common.CommonUtils.bindContinueButton(secondButton, collectState)
            TextViewBindingAdapter.setText(secondLabel, genre)
            secondLabel.setVisibility(genreVisibility)
            TextViewBindingAdapter.setText(footerLabel, publishers)
            footerLabel.setVisibility(publishersVisibility)
            val iconImage = this.iconImage
            // The placeholder drawable is looked up from the image view's own context on each pass
            // and passed along with the URL, which may be null.
            BindingAdapters.setImageUrl(
                iconImage,
                thumbnailUrl,
                AppCompatResources.getDrawable(iconImage.context, R.drawable.comic_big_placeholder)
            )
            TextViewBindingAdapter.setText(footerText, title)
            rootLayout.setVisibility(rootVisibility)
            leadingBadge.setVisibility(leadingBadgeVisibility)
            middleBadge.setVisibility(middleBadgeVisibility)
            trailingBadge.setVisibility(trailingBadgeVisibility)
            TextViewBindingAdapter.setText(firstLabel, copyright)
            firstLabel.setVisibility(copyrightVisibility)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.collection_list_description, 12)
            sViewsWithIds.put(R.id.collection_list_collect_all, 13)
        }
    }
}
