/*
 * Fills an episode list header from two variables. A SubscriptionViewModelBase supplies three
 * LiveData fields that drive the subscription, notification and like/dislike images. An
 * EpisodeListComicUIModel supplies the texts, tags, cover, free-interval text and continue button.
 * Each setter or LiveData change ORs a bit into mDirtyFlags and requests a rebind; executeBindings
 * then takes the bits, recomputes only the values whose masks match, and writes only the matching
 * views. invalidateAll sets 0x20, which every view-writing mask contains, so a full pass rewrites
 * the whole header.
 */
package app.databinding

import android.content.Context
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
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R
import app.common.CommonUtils
import app.binding2.BindingAdapters as ViewBindings
import app.episodelist.EpisodeListComicUIModel
import app.episode.state.LikeState
import app.viewer.SubscriptionViewModelBase

class EpisodeListHeaderBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
): MainContentBinding(
    bindingComponent,
    root,
    bindings[8] as AppCompatImageView?,
    bindings[6] as MaterialTextView?,
    bindings[20] as MaterialButton?,
    bindings[19] as MaterialTextView?,
    bindings[2] as MaterialTextView?,
    bindings[10] as AppCompatImageView?,
    bindings[15] as MaterialButton?,
    bindings[4] as MaterialTextView?,
    bindings[9] as AppCompatImageView?,
    null,
    bindings[5] as MaterialTextView?,
    bindings[17] as ConstraintLayout?,
    bindings[7] as AppCompatImageView?,
    bindings[11] as ChipGroup?,
    bindings[1] as AppCompatImageView?,
    bindings[3] as MaterialTextView?,
    bindings[12] as Group?,
    bindings[13] as MaterialTextView?,
    bindings[14] as MaterialTextView?
) {
  /**
   * Starts at -1, but the invalidateAll call in init overwrites it with 0x20 before any pass, and
   * each pass resets it to 0.
   */
  @JvmField
  var mDirtyFlags: Long = -1L

  /**
   * Slot 0 of the mapped bindings, stored here because the parent constructor takes no root
   * layout. It is hidden when no view model is set.
   */
  @JvmField
  val rootLayout: ConstraintLayout

  constructor(bindingComponent: DataBindingComponent?, root: View) : this(
      bindingComponent,
      root,
      ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds)
  )

  init {
    bindings[16] as FlexboxLayout?
    bindings[18] as MaterialTextView?
    icon.setTag(null)
    label.setTag(null)
    description.setTag(null)
    badgeIcon.setTag(null)
    moreButton.setTag(null)
    countText.setTag(null)
    arrowIcon.setTag(null)
    status.setTag(null)
    avatar.setTag(null)
    chipGroup.setTag(null)
    coverImage.setTag(null)
    rank.setTag(null)
    group.setTag(null)
    price.setTag(null)
    date.setTag(null)
    rootLayout = bindings[0] as ConstraintLayout
    rootLayout.setTag(null)
    setRootTag(root)
    invalidateAll()
  }

  /**
   * Only marks bit 0x10 and schedules a pass; the views change when executeBindings runs, not
   * here.
   */
  public override fun setViewModel(viewModel: EpisodeListComicUIModel?) {
    this.viewModel = viewModel
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x10L
    }
    notifyPropertyChanged(12)
    super.requestRebind()
  }

  /**
   * Bit 8 makes the next pass re-read all three LiveData fields of the new state and move the
   * registrations onto them.
   */
  public override fun setState(state: SubscriptionViewModelBase?) {
    this.state = state
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 8L
    }
    notifyPropertyChanged(74)
    super.requestRebind()
  }

  public override fun executeBindings() {
    var dirtyFlags: Long = 0L
    synchronized(this) {
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0L
    }
    // The variables are read into locals once, after the flags are taken, so the whole pass works
    // on one state and one view model.
    val state = this.state
    val viewModel = this.viewModel
    val gone = 8
    val subscriptionDrawable: Drawable?
    val subscribedVisibility: Int
    val notificationDrawable: Drawable?
    val like: Boolean
    val dislike: Boolean
    // Bits 0x1-0x4 follow the state's LiveData, 0x8 the state, 0x10 the view model and 0x20 a full rebind.
    if ((0x2fL and dirtyFlags) != 0L) {
        // 0x29 is 0x20|0x8|0x1, so a rebuilt binding, a new state or a subscription change each
        // refreshes the subscription values.
        val subscriptionFlags = dirtyFlags and 0x29L
        if (subscriptionFlags != 0L) {
            val subscribedData: LiveData<*>? = state?.selectedSubscriptions
            // Moves registration slot 0 onto the current LiveData, so its later changes come back
            // through onFieldChange as bit 1.
            updateLiveDataRegistration(0, subscribedData)
            // A null state or a null value unboxes to false, which selects the unchecked drawable.
            val subscribed = ViewDataBinding.safeUnbox(subscribedData?.value as Boolean?)
            if (subscriptionFlags != 0L) {
                dirtyFlags = if (subscribed) {
                    dirtyFlags or 0x20000L or 0x80000L
                } else {
                    dirtyFlags or 0x10000L or 0x40000L
                }
            }
            subscriptionDrawable = AppCompatResources.getDrawable(
                avatar.context,
                if (subscribed) R.drawable.episode_list_subscription_checked
                else R.drawable.episode_list_subscription_unchecked
            )
            // 0 is View.VISIBLE and 8 is View.GONE. This value sets the notification icon's
            // visibility, so that icon shows only for subscribed comics.
            subscribedVisibility = if (subscribed) 0 else 8
        } else {
            subscribedVisibility = 0
            subscriptionDrawable = null
        }
        // 0x2a pairs the notification LiveData bit 2 with the state bit and the full-rebind bit.
        val notificationFlags = dirtyFlags and 0x2aL
        if (notificationFlags != 0L) {
            val notificationData: LiveData<*>? = state?.preferenceState
            updateLiveDataRegistration(1, notificationData)
            // As above, missing data reads as false and picks the off drawable.
            val notificationsOn = ViewDataBinding.safeUnbox(notificationData?.value as Boolean?)
            if (notificationFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (notificationsOn) 512L else 256L)
            }
            notificationDrawable = AppCompatResources.getDrawable(
                icon.context,
                if (notificationsOn) R.drawable.episode_list_notification_on
                else R.drawable.episode_list_notification_off
            )
        } else {
            notificationDrawable = null
        }
        // The like value is a LikeState; null counts as neither like nor dislike, so both flags
        // stay false.
        if ((dirtyFlags and 0x2cL) != 0L) {
            val likeData: LiveData<*>? = state?.agreementsState
            updateLiveDataRegistration(2, likeData)
            val likeValue = likeData?.value as LikeState?
            like = likeValue == LikeState.LIKE
            dislike = likeValue == LikeState.DISLIKE
            if ((dirtyFlags and 0x1000L) != 0L) {
                dirtyFlags = dirtyFlags or (if (like) 2048L else 1024L)
            }
            if ((dirtyFlags and 0x2cL) != 0L) {
                // Bit 0x40000000 is set whenever the comic is not liked; the like-drawable branch
                // further down reads it.
                dirtyFlags = dirtyFlags or (if (like) 0x80000000L else 0x40000000L)
            }
            if ((dirtyFlags and 0x2cL) != 0L) {
                // Bit 0x1000 is set whenever the comic is not disliked; it gates the
                // dislike-drawable branch further down.
                dirtyFlags = dirtyFlags or (if (dislike) 0x2000L else 0x1000L)
            }
            if ((dirtyFlags and 0x40000000L) != 0L) {
                dirtyFlags = dirtyFlags or (if (dislike) 2097152L else 1048576L)
            }
        } else {
            dislike = false
            like = false
        }
    } else {
        subscriptionDrawable = null
        notificationDrawable = null
        subscribedVisibility = 0
        dislike = false
        like = false
    }
    // 0x30 is the view model bit plus the full-rebind bit. Every text, tag, cover and timer value
    // depends only on these.
    val modelFlags = dirtyFlags and 0x30L
    val genre: String?
    val labelVisibility: Int
    val ratingVisibility: Int
    val tags: List<*>?
    val copyrightVisibility: Int
    val waitForFreeState: app.episode.state.PlaybackState?
    val rating: String?
    val thumbnailUrl: String?
    val title: String?
    val comicContinuousState: app.episode.state.EpisodeState?
    val groupVisibility: Int
    val rootVisibility: Int
    val freeIntervalText: String?
    val labelText: String?
    val copyright: String?
    val genreVisibility: Int
    if (modelFlags != 0L) {
        val waitForFreeOpenTimer: Long
        val waitForFree: Boolean
        if (viewModel != null) {
            tags = viewModel.tags
            rating = viewModel.rating
            waitForFree = viewModel.isWaitForFree
            genre = viewModel.genre
            waitForFreeState = viewModel.waitForFreeState
            thumbnailUrl = viewModel.thumbnailUrl
            labelText = viewModel.schedule
            title = viewModel.title
            waitForFreeOpenTimer = viewModel.waitForFreeOpenTimer
            copyright = viewModel.copyright
            comicContinuousState = viewModel.comicContinuousState
        } else {
            labelText = null
            copyright = null
            comicContinuousState = null
            genre = null
            tags = null
            waitForFreeState = null
            rating = null
            thumbnailUrl = null
            title = null
            waitForFree = false
            waitForFreeOpenTimer = 0L
        }
        if (modelFlags != 0L) {
            dirtyFlags = dirtyFlags or (if (waitForFree) 32768L else 16384L)
        }
        val hasViewModel = viewModel != null
        if ((dirtyFlags and 0x30L) != 0L) {
            dirtyFlags = dirtyFlags or (if (hasViewModel) 134217728L else 67108864L)
        }
        val ratingLength = rating?.length ?: 0
        // The free-interval group shows only for wait-for-free comics.
        groupVisibility = if (waitForFree) 0 else 8
        val boxedOpenTimer: Long? = waitForFreeOpenTimer
        val openTimer = ViewDataBinding.safeUnbox(boxedOpenTimer)
        rootVisibility = if (hasViewModel) 0 else 8
        val genreLength = genre?.length ?: 0
        // A null schedule yields false here, so the label stays visible with null text; only an
        // empty string hides it.
        val labelEmpty: Boolean? = labelText?.isEmpty() ?: false
        val copyrightLength = copyright?.length ?: 0
        val hasRating = ratingLength > 0
        // Gets the open timer (0 when there is no view model) together with the hour and minute
        // format strings; the result becomes the price text.
        freeIntervalText = kotlin.jvm.internal.b0_2.formatFreeInterval(
            openTimer,
            price.resources.getString(R.string.episode_list_free_interval_info_hour_format),
            price.resources.getString(R.string.episode_list_free_interval_info_minute_format)
        )
        val hasGenre: Boolean? = genreLength > 0
        val labelEmptyUnboxed = ViewDataBinding.safeUnbox(labelEmpty)
        val hasCopyright: Boolean? = copyrightLength > 0
        if ((dirtyFlags and 0x30L) != 0L) {
            dirtyFlags = dirtyFlags or (if (hasRating) 8388608L else 4194304L)
        }
        if ((dirtyFlags and 0x30L) != 0L) {
            dirtyFlags = dirtyFlags or (if (labelEmptyUnboxed) 33554432L else 16777216L)
        }
        ratingVisibility = if (hasRating) 0 else 8
        val hasGenreUnboxed = ViewDataBinding.safeUnbox(hasGenre)
        labelVisibility = if (labelEmptyUnboxed) 8 else 0
        val hasCopyrightUnboxed = ViewDataBinding.safeUnbox(hasCopyright)
        if ((dirtyFlags and 0x30L) != 0L) {
            dirtyFlags = dirtyFlags or (if (hasGenreUnboxed) 536870912L else 268435456L)
        }
        if ((dirtyFlags and 0x30L) != 0L) {
            dirtyFlags = dirtyFlags or (if (hasCopyrightUnboxed) 128L else 64L)
        }
        genreVisibility = if (hasGenreUnboxed) 0 else 8
        copyrightVisibility = if (hasCopyrightUnboxed) 0 else gone
    } else {
        labelText = null
        copyright = null
        comicContinuousState = null
        genre = null
        rating = null
        freeIntervalText = null
        tags = null
        waitForFreeState = null
        thumbnailUrl = null
        title = null
        ratingVisibility = 0
        genreVisibility = 0
        labelVisibility = 0
        copyrightVisibility = 0
        rootVisibility = 0
        groupVisibility = 0
    }
    var dislikeDrawable: Drawable?
    if ((dirtyFlags and 0x1000L) != 0L) {
        val context: Context
        val drawableId: Int
        if (like) {
            context = badgeIcon.context
            drawableId = R.drawable.episode_list_dislike_off
        } else {
            context = badgeIcon.context
            drawableId = R.drawable.episode_list_dislike
        }
        dislikeDrawable = AppCompatResources.getDrawable(context, drawableId)
    } else {
        dislikeDrawable = null
    }
    val likeDrawable: Drawable?
    if ((dirtyFlags and 0x40000000L) != 0L) {
        if (dislike) {
            likeDrawable = AppCompatResources.getDrawable(arrowIcon.context, R.drawable.episode_list_like_off)
        } else {
            likeDrawable = AppCompatResources.getDrawable(arrowIcon.context, R.drawable.episode_list_like)
        }
    } else {
        likeDrawable = null
    }
    val likeFlags = dirtyFlags and 0x2cL
    val likeStateDrawable: Drawable?
    if (likeFlags != 0L) {
        // A disliked comic replaces the dislike image with the on drawable. For example,
        // like=false and dislike=true gives dislike on and like off.
        if (dislike) {
            dislikeDrawable = AppCompatResources.getDrawable(badgeIcon.context, R.drawable.episode_list_dislike_on)
        }
        // A liked comic shows the on like drawable; in any other case it uses the image chosen
        // above.
        likeStateDrawable = if (like) {
            AppCompatResources.getDrawable(arrowIcon.context, R.drawable.episode_list_like_on)
        } else {
            likeDrawable
        }
    } else {
        dislikeDrawable = null
        likeStateDrawable = null
    }
    // Each group of views is written only when its own mask matches, so one LiveData change
    // touches only its own images.
    if ((0x2aL and dirtyFlags) != 0L) {
        ImageViewBindingAdapter.setImageDrawable(icon, notificationDrawable)
    }
    if ((0x29L and dirtyFlags) != 0L) {
        icon.setVisibility(subscribedVisibility)
        ImageViewBindingAdapter.setImageDrawable(avatar, subscriptionDrawable)
    }
    if ((dirtyFlags and 0x30L) != 0L) {
        TextViewBindingAdapter.setText(label, labelText)
        label.setVisibility(labelVisibility)
        TextViewBindingAdapter.setText(description, rating)
        description.setVisibility(ratingVisibility)
        CommonUtils.bindContinueButton(moreButton, comicContinuousState)
        TextViewBindingAdapter.setText(countText, genre)
        countText.setVisibility(genreVisibility)
        TextViewBindingAdapter.setText(status, copyright)
        status.setVisibility(copyrightVisibility)
        CommonUtils.bindTagChips(chipGroup, tags)
        val cover = coverImage
        // The placeholder drawable is loaded on every such pass and passed along with the URL.
        ViewBindings.setImageUrl(cover, thumbnailUrl, AppCompatResources.getDrawable(cover.context, R.drawable.comic_big_placeholder))
        TextViewBindingAdapter.setText(rank, title)
        group.setVisibility(groupVisibility)
        TextViewBindingAdapter.setText(price, freeIntervalText)
        CommonUtils.bindFreeTimerText(date, waitForFreeState)
        rootLayout.setVisibility(rootVisibility)
    }
    // Both images are written together, since a new LikeState can change either one.
    if (likeFlags != 0L) {
        ImageViewBindingAdapter.setImageDrawable(badgeIcon, dislikeDrawable)
        ImageViewBindingAdapter.setImageDrawable(arrowIcon, likeStateDrawable)
    }
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        // Only its own flags are checked, because this layout contains no child bindings.
        return mDirtyFlags != 0L
    }
  }

  public override fun invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x20 instead of ORing, since 0x20 alone already makes every mask
        // match.
        mDirtyFlags = 32L
    }
    requestRebind()
  }

  /**
   * Local fields 0, 1 and 2 are the subscription, notification and like LiveData registered in
   * executeBindings, and they mark bits 1, 2 and 4. A fieldId other than 0 is not handled, and any
   * other local field returns false.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    var handled = false
    if (localFieldId != 0) {
        if (localFieldId != 1) {
            if (localFieldId != 2) {
                return false
            }
            `object` as LiveData<*>?
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4L
                    handled = true
                }
            }
            return handled
        }
        `object` as LiveData<*>?
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                handled = true
            }
        }
        return handled
    }
    `object` as LiveData<*>?
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
            handled = true
        }
    }
    return handled
  }

  public override fun setVariable(variableId: Int, variable: Any?): Boolean {
    // 74 and 12 are the ids the two setters pass to notifyPropertyChanged; any other id returns
    // false.
    if (74 == variableId) {
        setState(variable as SubscriptionViewModelBase?)
    } else {
        if (12 != variableId) {
            return false
        }
        setViewModel(variable as EpisodeListComicUIModel?)
    }
    return true
  }

  companion object {
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
        // Maps five view ids to slots 16 to 20. Slots 17, 19 and 20 go to the parent constructor,
        // while 16 and 18 are only cast in init.
        sViewsWithIds.put(R.id.episode_list_description, 16)
        sViewsWithIds.put(R.id.episode_list_subscribe_group, 17)
        sViewsWithIds.put(R.id.episode_list_subscribe_title, 18)
        sViewsWithIds.put(R.id.episode_list_comic_information, 19)
        sViewsWithIds.put(R.id.episode_list_collect_all, 20)
    }
  }
}
