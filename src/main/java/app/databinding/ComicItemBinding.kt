/*
 * Binds one comic to a list item. The comic's artists, genre, completed state and badge-decorated
 * title go into the superclass text views and badge icons, and its thumbnail is loaded using the
 * base URL in the view model's ccdnUrl. setComic and setViewModel store their values, set dirty
 * bits 0x1 and 0x2 and request a rebind, while invalidateAll sets 0x4. executeBindings takes and
 * clears the bits under the lock. It refreshes the text and badges when the comic changed or a
 * full refresh is pending, and reloads the thumbnail on any pending bit. setVariable routes ids 65
 * and 85 to the two setters.
 */
package app.databinding

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.api.common.enums.Badge
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.enums.containsBadge
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.Comic
import app.comic4.ServerEnvironment
import app.binding2.CenteredImageSpan
import loader.loadImage
import app.explore3.MappingFunction
import androidx.appcompat.content.res.AppCompatResources
import collections.CollectionUtils
import image.ImageRequestBuilder
import image.ImageScaleType
import badge.BadgeFactory

class ComicItemBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ComicInfoBinding(bindingComponent, root, bindings[8] as View, bindings[5] as MaterialTextView, bindings[7] as MaterialTextView, bindings[6] as MaterialTextView, bindings[1] as AppCompatImageView, bindings[4] as MaterialTextView) {

	/**
	 * Bits: 0x1 means the comic changed, 0x2 means the view model changed, and 0x4 means a full
	 * refresh from invalidateAll.
	 */
	private var dirtyFlags: Long = 0
	val badgeIcon: AppCompatImageView
	val adultBadge: AppCompatImageView
	init {
		dirtyFlags = -1L
		this.titleText.tag = null
		this.authorText.tag = null
		this.genreText.tag = null
		this.thumbnail.tag = null
		this.priceText.tag = null
		(bindings[0] as ConstraintLayout).tag = null
		badgeIcon = (bindings[2] as AppCompatImageView).apply {
			tag = null
		}
		adultBadge = (bindings[3] as AppCompatImageView).apply {
			tag = null
		}
		root?.let {
			setRootTag(it)
		}
		invalidateAll()
	}

	constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewsWithIds))

	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			return dirtyFlags != 0L
		}
	}

	override fun invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x4L
		}
		requestRebind()
	}

	override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
		return false
	}

	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		when (variableId) {
			65 -> setComic(variable as Comic?)
			85 -> setViewModel(variable as ServerEnvironment?)
			else -> return false
		}
		return true
	}

	override fun executeBindings() {
		val dirtyFlags: Long
		synchronized(this) {
			dirtyFlags = this.dirtyFlags
			this.dirtyFlags = 0
		}
		val comic = this.comic
		val viewData = this.viewModel
		var comicArtistText = ""
		var valueForAdult = View.INVISIBLE
		var comicGenre = ""
		var comicPriceText: CharSequence? = null
		var badgeIconValue = View.INVISIBLE
		// Example: after only setViewModel the flags are 0x2, so cond1 is false and cond2 is true;
		// only the thumbnail is reloaded and the texts stay as they were.
		val cond1 = dirtyFlags and 0x5L != 0L
		val cond2 = dirtyFlags and 0x7L != 0L
		if (cond1) {
			if (comic != null) {
				// The artists are joined with a comma separator; a null artist list or a null
				// comic leaves the text empty.
				comicArtistText = comic.artists?.let {
					CollectionUtils.joinToString(it,
							", ",
							null,
							null,
							MappingFunction.IDENTITY_TEXT,
							30)
				} ?: ""
				// The view is visible only when isCompleted is exactly true; null counts as not
				// completed.
				valueForAdult = if (comic.isCompleted == true) View.VISIBLE else View.INVISIBLE
				comicGenre = comic.genre ?: ""
			}
			// Null only when the view has no context; the text is then left untouched
			comicPriceText = run {
				priceText.context?.let { context ->
					if (comic != null) {
						SpannableStringBuilder().apply {
							// Each non-empty badge text goes before the title, covered by its image span
							val badges = listOf(BadgeFactory.leadingTitleBadge(comic.badges),
									BadgeFactory.middleTitleBadge(comic.badges),
									BadgeFactory.trailingTitleBadge(comic.badges))
							for ((fst, snd) in badges) {
								if (fst.isNotEmpty()) {
									append(fst)
									// Example: with an empty builder and the badge text "B ",
									// start and end are both 0, so the span covers [0, 1), the
									// letter without its trailing space.
									val start = indexOf(fst)
									val end = indexOf(fst.trim())
									setSpan(CenteredImageSpan(context, snd),
											start,
											end + 1,
											Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
								}
							}
							// The title follows all the badge texts, so a comic whose badge texts
							// are all empty shows the plain title.
							append(comic.title)
						}
					} else {
						""
					}
				}
			}

			// When comic is null, the defaults clear these views to empty strings and INVISIBLE.
			titleText.text = comicArtistText

			authorText.visibility = valueForAdult

			genreText.text = comicGenre

			comicPriceText?.let {
				priceText.text = it
			}

			if (comic != null) {
				// The pair gives the badge and its drawable; Badge.NONE hides the icon without
				// changing its image.
				val t = BadgeFactory.badgeIcon(comic.badges)
				val (fst, snd) = t
				badgeIconValue = when (Badge.NONE != fst) {
					true -> {
						badgeIcon.setImageResource(snd)
						View.VISIBLE
					}
					false -> View.INVISIBLE
				}
			}

			badgeIcon.apply {
				visibility = badgeIconValue
			}

			// This is checked separately from the icon above, so an adult comic can show both.
			adultBadge.visibility = if (comic?.badges?.containsBadge(Badge.ADULT) == true) View.VISIBLE else View.INVISIBLE

		}

		if (cond2) {
			// The dimensions are read on every pass where cond2 holds, and toInt truncates them to
			// whole pixels.
			val comicThumbnailSizeWidth = thumbnail.resources.getDimension(R.dimen.explore_detail_item_thumbnail_width)
			val comicThumbnailSizeHeight = thumbnail.resources.getDimension(R.dimen.explore_detail_item_thumbnail_height)
			val comicThumbnailRadius = thumbnail.resources.getDimension(R.dimen.comic_placeholder_radius)
			// Without both values, the thumbnail keeps whatever image it had.
			if (viewData != null && comic != null) {
				val imageRequestBuilder = ImageRequestBuilder(2)
				imageRequestBuilder.setBaseUrl(viewData.ccdnUrl)
				ImageRequestBuilder.setContent(imageRequestBuilder,
						ContentType.COMIC,
						comic.id,
						null,
						comic.updatedAt,
						ImageScaleType.TALL,
						null,
						36)
				imageRequestBuilder.build().run {
					thumbnail.loadImage(
							this,
							comicThumbnailSizeWidth.toInt(),
							comicThumbnailSizeHeight.toInt(),
							comicThumbnailRadius.toInt(),
							null,
							AppCompatResources.getDrawable(thumbnail.context, R.drawable.comic_placeholder),
							null,
							null)
				}
			}
		}
	}

	/**
	 * The bit makes the next executeBindings refresh both the text section and the image section.
	 */
	override fun setComic(comic: Comic?) {
		this.comic = comic
		synchronized(this) {
			dirtyFlags = dirtyFlags or 0x1L
		}
		// 65 is the same id that setVariable routes to this setter.
		notifyPropertyChanged(65)
		super.requestRebind()
	}

	/**
	 * Only bit 0x2 is set, so only the thumbnail section runs again.
	 */
	override fun setViewModel(viewData: ServerEnvironment?) {
		this.viewModel = viewData
		synchronized(this) {
			dirtyFlags = dirtyFlags or 0x2L
		}
		notifyPropertyChanged(85)
		super.requestRebind()
	}

	companion object {
		private val viewsWithIds: SparseIntArray

		init {
			viewsWithIds = SparseIntArray().apply {
				// item_action is the only view found by id; it fills slot 8, the first view passed
				// to ComicInfoBinding, and mapBindings gets no included layouts.
				put(R.id.item_action, 8)
			}
		}
	}
}
