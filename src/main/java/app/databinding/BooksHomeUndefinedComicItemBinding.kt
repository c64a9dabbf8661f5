/*
 * Binds one comic card to a list item: setAuthor stores a ComicCardModel and schedules a rebind,
 * and executeBindings later copies the model's fields onto the views inherited from
 * ItemHeaderBinding. A 64-bit dirty mask, read and written under synchronized(this), records what
 * changed between the setter and the binding pass: bit 0x1 means a new model and 0x2 means a full
 * invalidation. The constructor maps the inflated views, clears their tags and invalidates, so the
 * first pass binds every view even before a model is set.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R
import app.common.CommonUtils
import app.common.ViewBindingAdapters
import app.home.comic.ComicCardModel
import app.analytics2.AppHelpers

class BooksHomeUndefinedComicItemBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ItemHeaderBinding(component, view,
    bindings[6] as View,
    bindings[3] as AppCompatImageView,
    bindings[2] as AppCompatImageView,
    bindings[5] as MaterialTextView,
    bindings[1] as AppCompatImageView,
    bindings[4] as MaterialTextView,
    ) {

  /**
   * Starts with every bit set, so the binding counts as pending from construction until
   * invalidateAll in init replaces it with 0x2.
   */
  @JvmField
  var mDirtyFlags: Long = -1L

  /**
   * mapBindings fills seven slots, tagged views by index and the one id-only view through
   * sViewsWithIds, which the private constructor then casts for the superclass.
   */
  constructor(component: DataBindingComponent?, view: View) :
    this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds))

  init {
    // The tags only served mapBindings in locating the views, so they are cleared once the views
    // are found.
    this.icon.run {
      tag = null
    }


    this.iconAction.run {
      tag = null
    }


    this.titleText.run {
      tag = null
    }


    this.actionIcon.run {
      tag = null
    }


    this.countText.run {
      tag = null
    }

    (bindings[0] as ConstraintLayout).run {
      tag = null
    }

    setRootTag(view)

    invalidateAll()
  }

  override fun invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, replacing any pending 0x1 bit; executeBindings tests 0x3, so
      // either bit still triggers a full pass.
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
   * Only id 65 is accepted and cast to ComicCardModel?, so a value of another type throws
   * ClassCastException; any other id returns false and stores nothing.
   */
  override fun setVariable(variableId: Int, variable : Any?) : Boolean  {
    var variableSet = true
    when(variableId) {
      // comic card variable id
      65 -> {
        this.setAuthor(variable as ComicCardModel?)
      }
      else -> {
        variableSet = false
      }
    }

    return variableSet
  }

  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  override fun setAuthor(author: ComicCardModel?) {
    this.mAuthor = author
    // ORing under the lock means a concurrent executeBindings either picks the bit up in its
    // snapshot or leaves it for the next pass.
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x1L
    }

    notifyPropertyChanged(65)

    super.requestRebind()
  }

  public override fun executeBindings() {
    var dirtyFlags = 0L
    synchronized(this) {
      // Snapshot and clear under the lock; bits set while views are being updated survive for
      // another pass instead of being lost.
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }

    val author = this.mAuthor
    val countTextValue = if ((dirtyFlags and 0x3L) != 0L) {

      // read author.freeEpisodes
      val freeEpisodes = author?.freeEpisodes ?: 0
      // read author.title
      val authorTitle = author?.title
      // read author.thumbnail
      val authorThumbnail = author?.thumbnail
      // read author.adult
      val authorAdult = author?.adult ?: false
      // read author.badges
      val authorBadges = author?.badges

      if ((dirtyFlags and 0x3L) != 0L) {
        dirtyFlags = dirtyFlags or (if (authorAdult) 0x8L else 0x4L)
      }
      // read author.adult ? View.VISIBLE : View.INVISIBLE
      val authorAdultAndroidViewViewVISIBLEViewINVISIBLE = if (authorAdult) View.VISIBLE else View.INVISIBLE

      this.icon.visibility = authorAdultAndroidViewViewVISIBLEViewINVISIBLE
      AppHelpers.setBadgeImage(this.iconAction, authorBadges)
      // titleText receives the free-episode count; the title itself goes to countText below.
      ViewBindingAdapters.debounceShowDigit(this.titleText, freeEpisodes)

      // Width, height and corner radius come from dimension resources, in pixels as getDimension
      // returns them.
      CommonUtils.loadComicImage(this.actionIcon, authorThumbnail, actionIcon.resources.getDimension(R.dimen.books_home_comic_thumbnail_width), actionIcon.resources.getDimension(R.dimen.books_home_comic_thumbnail_height), actionIcon.resources.getDimension(R.dimen.comic_placeholder_radius))
      authorTitle
    } else {
      null
    }
    // When neither bit is set countTextValue is null, and this guard skips the text update so the
    // current text stays.
    if ((dirtyFlags and 0x3L) != 0L) {

      TextViewBindingAdapter.setText(this.countText, countTextValue)
    }
  }

  companion object {

    @JvmField val sViewsWithIds : SparseIntArray = SparseIntArray()
    init {
        // The single view with an id but no binding expression lands in slot 6, the first view
        // argument to ItemHeaderBinding.
        sViewsWithIds.put(R.id.books_home_undefined_comic_item_action, 6)
    }
  }
}
