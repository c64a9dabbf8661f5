/*
 * Binds an episode-list header layout to two inputs: a SubscriptionViewModelBase, which supplies
 * three LiveData values (subscription, notification preference and like state), and an
 * EpisodeListComicUIModel, which supplies the comic's details. Setters and LiveData callbacks
 * record what changed by ORing bits into mDirtyFlags under the object lock, then request a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose inputs
 * changed. Bits 0x1, 0x2 and 0x4 mark the three LiveData values, 0x8 a new state, 0x10 a new view
 * model and 0x20 a full invalidation. Every view comes from one array filled by mapBindings and is
 * handed to the superclass by fixed slot index.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R
import app.common.CommonUtils
import app.episode.state.LikeState
import app.episodelist.EpisodeListComicUIModel
import app.binding2.BindingAdapters
import app.viewer.SubscriptionViewModelBase

/**
 * Receives the 23-slot array from mapBindings and gives the superclass its views by slot number,
 * so any change to the slot layout shifts every cast below.
 */
class EpisodeListBinding3 private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : MainContentBinding(
    component, view,
    bindings[8] as AppCompatImageView,
    bindings[6] as MaterialTextView,
    bindings[21] as MaterialButton,
    bindings[20] as MaterialTextView,
    bindings[2] as MaterialTextView,
    bindings[10] as AppCompatImageView,
    bindings[15] as MaterialButton,
    bindings[4] as MaterialTextView,
    bindings[9] as AppCompatImageView,
    bindings[22] as ConstraintLayout,
    bindings[5] as MaterialTextView,
    bindings[18] as ConstraintLayout,
    bindings[7] as AppCompatImageView,
    bindings[11] as ChipGroup,
    bindings[1] as AppCompatImageView,
    bindings[3] as MaterialTextView,
    bindings[12] as Group,
    bindings[13] as MaterialTextView,
    bindings[14] as MaterialTextView
) {
    /**
     * Pending-change bits that executeBindings reads and clears; every write happens inside
     * synchronized(this). The -1 start value is replaced by 0x20 when init calls invalidateAll.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Root ConstraintLayout at slot 0; its visibility is GONE while no view model is set.
     */
    @JvmField
    val mboundView0: ConstraintLayout = bindings[0] as ConstraintLayout

    /**
     * Public entry point: maps the inflated view tree into the slot array first, then runs the
     * private constructor with it.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, bindingViews(component, view))

    init {
        // Clears the tag of each bound view after mapBindings has found them; the root gets its
        // binding tag from setRootTag afterwards.
        this.icon.tag = null
        this.label.tag = null
        this.description.tag = null
        this.badgeIcon.tag = null
        this.moreButton.tag = null
        this.countText.tag = null
        this.arrowIcon.tag = null
        this.status.tag = null
        this.avatar.tag = null
        this.chipGroup.tag = null
        this.coverImage.tag = null
        this.rank.tag = null
        this.group.tag = null
        this.price.tag = null
        this.date.tag = null
        this.mboundView0.tag = null
        setRootTag(view)
        // Makes the first pass bind everything, because 0x20 is part of every mask executeBindings
        // tests (0x2f, 0x29, 0x2a, 0x2c and 0x30).
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing: 0x20 already selects every group, so keeping earlier bits
            // would change nothing.
            mDirtyFlags = 0x20
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData change or invalidateAll, means
            // executeBindings still has work to do.
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // Variable id 74 is the state and 12 the view model; a value of the wrong type fails
            // the cast, and an unknown id returns false so the caller knows this layout lacks that
            // variable.
            74 ->
                setState(variable as SubscriptionViewModelBase?)
            12 ->
                setViewModel(variable as EpisodeListComicUIModel?)
            else ->
                variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x8 makes the next pass re-read all three LiveData values and move the observers onto
     * the new state's LiveData.
     */
    override fun setState(state: SubscriptionViewModelBase?) {
        this.state = state
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8
        }
        notifyPropertyChanged(74)
        super.requestRebind()
    }

    /**
     * Bit 0x10 makes the next pass re-read every comic field; the LiveData bits stay as they are
     * because the view model feeds no LiveData here.
     */
    override fun setViewModel(viewModel: EpisodeListComicUIModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration, so 0, 1 and 2 map to bits 0x1 (subscription), 0x2 (notification)
     * and 0x4 (like). Only fieldId 0, a whole-value change, sets a bit; a false return means
     * nothing needs rebinding.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        var changed = false
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                        changed = true
                    }
                }
                return changed
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2L
                        changed = true
                    }
                }
                return changed
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 4L
                        changed = true
                    }
                }
                return changed
            }
            else -> return false
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshot and clear happen under the lock, so a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Reads each field once, so a setter running at the same time cannot swap objects halfway
        // through the pass.
        val state = this.state
        val viewModel = this.viewModel
        val subscriptionDrawable: Drawable?
        val notificationDrawable: Drawable?
        val notificationVisibility: Int
        val isLike: Boolean
        val isDislike: Boolean
        // 0x2f covers the three LiveData bits, the state bit and full invalidation. When none of
        // them is set, the else branch fills placeholders that are never applied, because the view
        // updates below test the same masks.
        if ((dirtyFlags and 0x2fL) != 0L) {
            if ((dirtyFlags and 0x29L) != 0L) {
                // Re-registering slot 0 moves the observer to the current state's LiveData; a null
                // state passes null, which drops the observer and lets safeUnbox turn the missing
                // value into false.
                val subscribedData: LiveData<*>? = state?.selectedSubscriptions
                updateLiveDataRegistration(0, subscribedData)
                val subscribed = ViewDataBinding.safeUnbox(subscribedData?.value as Boolean?)
                // Bits above 0x20 exist only in this local copy to steer later branches; they are
                // never written back to mDirtyFlags.
                dirtyFlags = if (subscribed) {
                    dirtyFlags or 0x20000L or 0x80000L
                } else {
                    dirtyFlags or 0x10000L or 0x40000L
                }
                // Picks the checked or unchecked subscription drawable for the avatar, resolved
                // against that view's context.
                subscriptionDrawable = AppCompatResources.getDrawable(
                    avatar.context,
                    if (subscribed) R.drawable.episode_list_subscription_checked else R.drawable.episode_list_subscription_unchecked
                )
                // The notification toggle is only shown while subscribed
                notificationVisibility = if (subscribed) 0 else 8
            } else {
                // Placeholders for a pass in which only notification or like data changed; the
                // avatar and the icon's visibility are not touched then.
                notificationVisibility = 0
                subscriptionDrawable = null
            }
            if ((dirtyFlags and 0x2aL) != 0L) {
                val notificationData: LiveData<*>? = state?.preferenceState
                updateLiveDataRegistration(1, notificationData)
                // A null state or an unset LiveData unboxes to false, so the icon shows the off
                // drawable by default.
                val notificationOn = ViewDataBinding.safeUnbox(notificationData?.value as Boolean?)
                dirtyFlags = dirtyFlags or (if (notificationOn) 0x200L else 0x100L)
                notificationDrawable = AppCompatResources.getDrawable(
                    icon.context,
                    if (notificationOn) R.drawable.episode_list_notification_on else R.drawable.episode_list_notification_off
                )
            } else {
                notificationDrawable = null
            }
            if ((dirtyFlags and 0x2cL) != 0L) {
                // Like state is read as an enum and not unboxed: a null value leaves isLike and
                // isDislike both false, so both buttons get their plain drawables.
                val likeData: LiveData<*>? = state?.agreementsState
                updateLiveDataRegistration(2, likeData)
                val likeState = likeData?.value as LikeState?
                isLike = likeState == LikeState.LIKE
                isDislike = likeState == LikeState.DISLIKE
                if ((dirtyFlags and 0x1000L) != 0L) dirtyFlags = dirtyFlags or (if (isLike) 0x800L else 0x400L)
                // 0x40000000 marks "not liked" and selects the like drawable below; 0x1000 on the
                // next line marks "not disliked" for the dislike drawable.
                if ((dirtyFlags and 0x2cL) != 0L) dirtyFlags = dirtyFlags or (if (isLike) 0x80000000L else 0x40000000L)
                if ((dirtyFlags and 0x2cL) != 0L) dirtyFlags = dirtyFlags or (if (isDislike) 0x2000L else 0x1000L)
                if ((dirtyFlags and 0x40000000L) != 0L) dirtyFlags = dirtyFlags or (if (isDislike) 0x200000L else 0x100000L)
            } else {
                isDislike = false
                isLike = false
            }
        } else {
            // Nothing state-related changed; these defaults are never shown because no
            // state-dependent view is updated in this pass.
            subscriptionDrawable = null
            notificationDrawable = null
            notificationVisibility = 0
            isDislike = false
            isLike = false
        }

        // Defaults for the comic fields; they reach the views only inside the 0x30 block below, so
        // a pass without a view-model change leaves those views as they were.
        var tags: List<*>? = null
        var copyright: String? = null
        var genre: String? = null
        var waitForFreeState: app.episode.state.PlaybackState? = null
        var thumbnailUrl: String? = null
        var artistsDescription: String? = null
        var title: String? = null
        var rating: String? = null
        var comicContinuousState: app.episode.state.EpisodeState? = null
        var freeIntervalInfo: String? = null
        var artistsDescriptionVisibility = 0
        var copyrightVisibility = 0
        var genreVisibility = 0
        var ratingVisibility = 0
        var waitForFreeVisibility = 0
        var rootVisibility = 0
        if ((dirtyFlags and 0x30L) != 0L) {
            var waitForFree = false
            var waitForFreeOpenTimer = 0L
            // With a null view model every field stays null, false or zero, and rootVisibility
            // below hides the whole layout.
            if (viewModel != null) {
                tags = viewModel.tags
                copyright = viewModel.copyright
                waitForFree = viewModel.isWaitForFree
                genre = viewModel.genre
                waitForFreeState = viewModel.waitForFreeState
                thumbnailUrl = viewModel.thumbnailUrl
                artistsDescription = viewModel.artistsDescription
                title = viewModel.title
                waitForFreeOpenTimer = viewModel.waitForFreeOpenTimer
                rating = viewModel.rating
                comicContinuousState = viewModel.comicContinuousState
            }
            dirtyFlags = dirtyFlags or (if (waitForFree) 0x8000L else 0x4000L)
            val hasViewModel = viewModel != null
            if ((dirtyFlags and 0x30L) != 0L)
                dirtyFlags = dirtyFlags or (if (hasViewModel) 0x8000000L else 0x4000000L)
            // Visibility rule for these text fields: null or empty text gives GONE (8), anything
            // else VISIBLE (0). Example: genre "" has length 0, so countText is hidden.
            val copyrightLength = copyright?.length ?: 0
            waitForFreeVisibility = if (waitForFree) 0 else 8
            rootVisibility = if (hasViewModel) 0 else 8
            val genreLength = genre?.length ?: 0
            // A null artists description counts as not empty, so label stays VISIBLE with null
            // text; only an empty string hides it.
            val noArtistsDescription = artistsDescription?.isEmpty() ?: false
            val ratingLength = rating?.length ?: 0
            val hasCopyright = copyrightLength > 0
            // Passes the free-wait timer and the hour and minute format strings from resources to
            // b0_2.formatFreeInterval; its result becomes the price text, and the timer is 0 when
            // no view model is set.
            freeIntervalInfo = kotlin.jvm.internal.b0_2.formatFreeInterval(
                waitForFreeOpenTimer,
                price.resources.getString(R.string.episode_list_free_interval_info_hour_format),
                price.resources.getString(R.string.episode_list_free_interval_info_minute_format)
            )
            val hasGenre = genreLength > 0
            val hasRating = ratingLength > 0

            if ((dirtyFlags and 0x30L) != 0L)
                dirtyFlags = dirtyFlags or (if (hasCopyright) 0x800000L else 0x400000L)

            if ((dirtyFlags and 0x30L) != 0L)
                dirtyFlags = dirtyFlags or (if (noArtistsDescription) 0x2000000L else 0x1000000L)

            copyrightVisibility = if (hasCopyright) 0 else 8
            artistsDescriptionVisibility = if (noArtistsDescription) 8 else 0

            if ((dirtyFlags and 0x30L) != 0L)
                dirtyFlags = dirtyFlags or (if (hasGenre) 0x20000000L else 0x10000000L)

            if ((dirtyFlags and 0x30L) != 0L)
                dirtyFlags = dirtyFlags or (if (hasRating) 0x80L else 0x40L)

            genreVisibility = if (hasGenre) 0 else 8
            ratingVisibility = if (hasRating) 0 else 8
        }

        // Dislike drawable for the not-disliked case, the only case that sets 0x1000: LIKE gives
        // dislike_off, while a null or neutral state gives the plain dislike drawable.
        var drawableDislikeRes: Drawable? = if ((dirtyFlags and 0x1000L) != 0L) {
            AppCompatResources.getDrawable(
                badgeIcon.context,
                if (isLike) R.drawable.episode_list_dislike_off else R.drawable.episode_list_dislike
            )
        } else {
            null
        }

        // Like drawable for the not-liked case: DISLIKE gives like_off, and anything else gives
        // the plain like drawable.
        val drawableLikeRes: Drawable? = if ((dirtyFlags and 0x40000000L) != 0L) {
            if (isDislike) {
                AppCompatResources.getDrawable(arrowIcon.context, R.drawable.episode_list_like_off)
            } else {
                AppCompatResources.getDrawable(arrowIcon.context, R.drawable.episode_list_like)
            }
        } else {
            null
        }

        // Both like buttons are guarded by this one mask, so their drawables are computed and
        // applied in the same pass.
        val likeStateFlags = dirtyFlags and 0x2cL
        val shownLikeDrawable: Drawable?
        if (likeStateFlags != 0L) {
            // The current state overrides the choices above. Example: DISLIKE yields dislike_on
            // and like_off, and LIKE yields dislike_off and like_on.
            if (isDislike) {
                drawableDislikeRes = AppCompatResources.getDrawable(badgeIcon.context, R.drawable.episode_list_dislike_on)
            }
            shownLikeDrawable = if (isLike) {
                AppCompatResources.getDrawable(arrowIcon.context, R.drawable.episode_list_like_on)
            } else {
                drawableLikeRes
            }
        } else {
            drawableDislikeRes = null
            shownLikeDrawable = null
        }

        // Each view update is guarded by the mask of its own inputs, so a notification change
        // alone (bit 0x2) touches only the icon's drawable.
        if ((dirtyFlags and 0x2aL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(icon, notificationDrawable)
        }
        if ((dirtyFlags and 0x29L) != 0L) {
            icon.visibility = notificationVisibility
            ImageViewBindingAdapter.setImageDrawable(avatar, subscriptionDrawable)
        }
        // All comic fields are rewritten together whenever a view-model change or a full
        // invalidation is pending.
        if ((dirtyFlags and 0x30L) != 0L) {
            TextViewBindingAdapter.setText(label, artistsDescription)
            label.visibility = artistsDescriptionVisibility
            TextViewBindingAdapter.setText(description, copyright)
            description.visibility = copyrightVisibility
            CommonUtils.setComicContinuousState(moreButton, comicContinuousState)
            TextViewBindingAdapter.setText(countText, genre)
            countText.visibility = genreVisibility
            TextViewBindingAdapter.setText(status, rating)
            status.visibility = ratingVisibility
            CommonUtils.setTags(chipGroup, tags)
            // Loads the thumbnail URL into the cover and passes the big placeholder drawable along
            // with it; the placeholder is resolved again on each pass that reaches here.
            BindingAdapters.setImageUrl(
                coverImage,
                thumbnailUrl,
                AppCompatResources.getDrawable(coverImage.context, R.drawable.comic_big_placeholder)
            )
            TextViewBindingAdapter.setText(rank, title)
            group.visibility = waitForFreeVisibility
            TextViewBindingAdapter.setText(price, freeIntervalInfo)
            CommonUtils.bindFreeTimerText(date, waitForFreeState)
            mboundView0.visibility = rootVisibility
        }
        if (likeStateFlags != 0L) {
            ImageViewBindingAdapter.setImageDrawable(badgeIcon, drawableDislikeRes)
            ImageViewBindingAdapter.setImageDrawable(arrowIcon, shownLikeDrawable)
        }
    }

    companion object {
        /**
         * Maps the layout ids of views that have no bound expression to slots 16–22 of the array;
         * the constructor reads slots 18, 20, 21 and 22 by these numbers.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.episode_list_description, 16)
            sViewsWithIds.put(R.id.episode_list_comic_container, 17)
            sViewsWithIds.put(R.id.episode_list_subscribe_group, 18)
            sViewsWithIds.put(R.id.episode_list_subscribe_title, 19)
            sViewsWithIds.put(R.id.episode_list_comic_information, 20)
            sViewsWithIds.put(R.id.episode_list_collect_all, 21)
            sViewsWithIds.put(R.id.episode_list_notices_container, 22)
        }

        private fun bindingViews(component: DataBindingComponent?, view: View): Array<Any?> {
            // 23 is the slot count, one past the highest index 22; null means this layout has no
            // included layouts.
            return ViewDataBinding.mapBindings(component, view, 23, null, sViewsWithIds)
        }
    }
}
