/*
 * Binds a ContentListItem to a collection row. The item's flags set the visibility of the
 * thumbnail, the checkbox and the footer, and its badges set an icon and inline badge spans. Its
 * comic or novel thumbnail data becomes a CDN image URL that is loaded into image4. setViewModel
 * and invalidateAll each set a bit in dirtyFlags under a lock and request a rebind.
 * executeBindings then snapshots and clears those bits, and if bit 0x1 or 0x2 was set it rewrites
 * every bound view from the current item.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableStringBuilder
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import app.analytics2.AppHelpers
import badge.BadgeFactory
import app.binding2.CenteredImageSpan
import app.collections3.ContentListItem
import app.collections4.NovelThumbnail
import app.comic.display.ComicThumbnail
import app.comic.display.ThumbnailSize
import loader.loadImage
import app.push.Preconditions
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each parent argument comes from a fixed slot of the array that mapBindings fills; slot 0 is the
 * root ConstraintLayout.
 */
class CollectionsItemBinding private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : ContentBinding2(component, view, bindings[12] as ConstraintLayout?, bindings[3] as AppCompatImageView?, bindings[2] as AppCompatImageView?, bindings[6] as AppCompatImageView?, bindings[1] as AppCompatImageView?, bindings[5] as MaterialTextView?, bindings[11] as AppCompatImageView?, bindings[13] as MaterialButton?, bindings[9] as MaterialTextView?, bindings[10] as MaterialTextView?, bindings[8] as LinearProgressIndicator?, bindings[7] as ConstraintLayout?, bindings[4] as MaterialTextView?) {

	/**
	 * Bit 0x1 means the view model changed and 0x2 means a full invalidation; invalidateAll in
	 * init replaces the starting -1 with 0x2.
	 */
	var dirtyFlags: Long = -1L

	init {
		thumbnail.setTag(null)
		image2.setTag(null)
		image3.setTag(null)
		image4.setTag(null)
		title.setTag(null)
		footer.setTag(null)
		description.setTag(null)
		(bindings[0] as ConstraintLayout).setTag(null)
		setRootTag(view)

		// Forces a first pass that binds every view even with no item set; a null item leaves the
		// checkbox unchecked and GONE, thumbnail INVISIBLE, and both text views empty.
		invalidateAll()
	}

	/**
	 * Allocates 14 slots; collectionsViewIds sends the listed view ids to slots 8 to 13, and no
	 * layouts are included.
	 */
	constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, collectionsViewIds))

	override fun setViewModel(viewModel: ContentListItem?) {
		this.viewModel = viewModel
		synchronized(this) {
			dirtyFlags = dirtyFlags or 0x1L
		}

		// Reports variable id 65, the same id that setVariable routes here.
		notifyPropertyChanged(65)
		super.requestRebind()
	}

	override fun executeBindings() {
		var dirtyFlagLocal: Long
		// Reading and clearing under the lock means a setViewModel that arrives after this point
		// sets a fresh bit and schedules another pass instead of being lost.
		synchronized(this) {
			dirtyFlagLocal = dirtyFlags
			dirtyFlags = 0
		}

		val viewModel: ContentListItem? = this.viewModel

		var viewModelThumbnailForNovel: NovelThumbnail? = null
		var viewModelBadges: String? = null
		var viewModelSelected = false
		var drawableDrawable: Drawable? = null
		var viewModelSupportActionMode = false
		var actionModeVisibility = 0
		var adultVisibility = 0
		var viewModelAdult = false
		var viewModelThumbnail: ComicThumbnail? = null
		// Only bits 0x1 and 0x2 lead to view updates; if neither is set, the pass changes nothing.
		val dirtyFlagsRequested: Long = dirtyFlagLocal and 0x3L
		if (dirtyFlagsRequested != 0L) {

			if (viewModel != null) {
				viewModelThumbnailForNovel = viewModel.thumbnailForNovel
				viewModelBadges = viewModel.badges
				viewModelSelected = viewModel.selected
				viewModelAdult = viewModel.adult
				viewModelThumbnail = viewModel.thumbnail
				viewModelSupportActionMode = viewModel.supportActionMode
			}

			if (dirtyFlagsRequested != 0L) {
				dirtyFlagLocal = dirtyFlagLocal or (if (viewModelSupportActionMode) 0x8L else 0x4L)
			}
			if ((dirtyFlagLocal and 0x3L) != 0L) {
				dirtyFlagLocal = dirtyFlagLocal or (if (viewModelAdult) 0x20L else 0x10L)
			}
			if ((dirtyFlagLocal and 0x3L) != 0L) {
				dirtyFlagLocal = dirtyFlagLocal or (if (viewModelSelected) 0x80L else 0x40L)
			}

			// Example: supportActionMode false gives GONE for both image3 and footer, so they take
			// no space; true gives 0, which is View.VISIBLE.
			actionModeVisibility = if (viewModelSupportActionMode) 0 else View.GONE
			// Unlike the checkbox, a non-adult item hides thumbnail as INVISIBLE, which keeps its
			// layout space.
			adultVisibility = if (viewModelAdult) View.VISIBLE else View.INVISIBLE

			val checkboxContext = if (viewModelSelected) image3.getContext() else image3.getContext()
			val checkboxDrawableRes = if (viewModelSelected) R.drawable.checkbox_checked else R.drawable.checkbox_unchecked
			drawableDrawable = AppCompatResources.getDrawable(checkboxContext, checkboxDrawableRes)
		}

		if ((dirtyFlagLocal and 0x3L) != 0L) {
			thumbnail.setVisibility(adultVisibility)
			AppHelpers.setBadgeImage(image2, viewModelBadges)
			ImageViewBindingAdapter.setImageDrawable(image3, drawableDrawable)
			image3.setVisibility(actionModeVisibility)
			val viewImage4: AppCompatImageView = image4
			// getDimension returns pixels as floats; they are truncated by toInt() and size both
			// the comic and the novel requests.
			val comicThumbnailWidthDimension: Float = viewImage4.resources.getDimension(R.dimen.library_comic_thumbnail_width)
			val comicThumbnailHeightDimension: Float = image4.resources.getDimension(R.dimen.library_comic_thumbnail_height)
			val comicPlaceholderRadiusDimension: Float = image4.resources.getDimension(R.dimen.comic_placeholder_radius)
			// The comic thumbnail wins; the novel branch runs only when it is null, and if both
			// are null image4 is left untouched.
			if (viewModelThumbnail != null) {
				val uriThumbnailServer: Uri.Builder = Uri.parse(viewModelThumbnail.server.ccdnUrl).buildUpon()

				val viewModelThumbnailType: ThumbnailSize = viewModelThumbnail.type
				val viewModelThumbnailTypeValue = viewModelThumbnailType.value
				val viewModelThumbnailTypeWidth = viewModelThumbnailType.width

				// Example: id 42, type value V, updatedAt 7 and type width 300 give
				// v2/comics/42/images/V.webp?updated=7&width=300, appended as an already-encoded
				// path to ccdnUrl.
				val uriThumbnailServerUpdateResult: String = StringBuilder("v2/comics/").append(viewModelThumbnail.id).append("/images/").append(viewModelThumbnailTypeValue).append(".webp?updated=").append(viewModelThumbnail.updatedAt).append("&width=").append(viewModelThumbnailTypeWidth).toString()
				val uriThumbnailServerUpdateBuild: Uri? = uriThumbnailServer.appendEncodedPath(uriThumbnailServerUpdateResult).build()

				if (uriThumbnailServerUpdateBuild != null) {
					val viewModelThumbnailPlaceholderInt: Int? = viewModelThumbnail.placeholder
					// Without a placeholder id, loadImage keeps its default placeholder; otherwise
					// Preconditions.resolvePlaceholder resolves the id with image4's context.
					if (viewModelThumbnailPlaceholderInt == null) {
						viewImage4.loadImage(uriThumbnailServerUpdateBuild, comicThumbnailWidthDimension.toInt(), comicThumbnailHeightDimension.toInt(), comicPlaceholderRadiusDimension.toInt())
					} else {
						viewImage4.loadImage(uriThumbnailServerUpdateBuild, comicThumbnailWidthDimension.toInt(), comicThumbnailHeightDimension.toInt(), comicPlaceholderRadiusDimension.toInt(), placeholder = Preconditions.resolvePlaceholder(viewModelThumbnailPlaceholderInt, viewImage4.getContext()))
					}
				}
			} else if (viewModelThumbnailForNovel != null) {
				// Novels always request tall.webp at width 600; for example, id 5 and updatedAt 9
				// give v2/novels/5/images/tall.webp?updated=9&width=600.
				val uriThumbnailForNovelServerUpdateBuild: Uri? = Uri.parse(viewModelThumbnailForNovel.server.ccdnUrl).buildUpon()
					.appendEncodedPath("v2/novels/" + viewModelThumbnailForNovel.id + "/images/tall.webp?updated=" + viewModelThumbnailForNovel.updatedAt + "&width=600")
					.build()

				if (uriThumbnailForNovelServerUpdateBuild != null) {
					val viewModelThumbnailForNovelPlaceholderInt: Int? = viewModelThumbnailForNovel.placeholder
					if (viewModelThumbnailForNovelPlaceholderInt == null) {
						viewImage4.loadImage(uriThumbnailForNovelServerUpdateBuild, comicThumbnailWidthDimension.toInt(), comicThumbnailHeightDimension.toInt(), comicPlaceholderRadiusDimension.toInt())
					} else {
						viewImage4.loadImage(uriThumbnailForNovelServerUpdateBuild, comicThumbnailWidthDimension.toInt(), comicThumbnailHeightDimension.toInt(), comicPlaceholderRadiusDimension.toInt(), placeholder = Preconditions.resolvePlaceholder(viewModelThumbnailForNovelPlaceholderInt, viewImage4.getContext()))
					}
				}
			}

			val titleView: MaterialTextView = this.title
			val titleContext = titleView.getContext()
			// The title view gets status text, not the item title: completed items get
			// common_completed, others get a last-updated line, and a null or zero
			// episodeLastPublishedAt gives an empty string.
			if (titleContext != null) {
				val titleResources = titleContext.resources
				if (titleResources != null) {
					val titleResourcesString: String = if (viewModel?.isCompleted == true) {
						titleResources.getString(R.string.common_completed)
					} else {
						val episodeLastPublishedAt: Long? = viewModel?.episodeLastPublishedAt
						if (episodeLastPublishedAt == null || episodeLastPublishedAt == 0L) {
							""
						} else {
							val lastUpdatedFormat: String = titleResources.getString(R.string.library_fragment_last_updated_date)
							// Date reads episodeLastPublishedAt as epoch milliseconds, formatted
							// as two-digit year, month and day in the default locale.
							String.format(lastUpdatedFormat, SimpleDateFormat("yy.MM.dd", Locale.getDefault()).format(Date(episodeLastPublishedAt)))
						}
					}
					titleView.setText(titleResourcesString)
				}
			}

			footer.setVisibility(actionModeVisibility)

			val descriptionView: MaterialTextView = this.description
			val descriptionContext = descriptionView.getContext()
			if (descriptionContext != null) {
				val descriptionText: CharSequence
				// The description holds up to three badge segments followed by the item title; a
				// null item clears it.
				if (viewModel != null) {
					val spannableStringBuilder = SpannableStringBuilder()
					descriptionText = spannableStringBuilder
					val descriptionResourcesViewModelBadges = viewModel.badges
					val badges = listOf(
						BadgeFactory.primaryBadge(descriptionResourcesViewModelBadges),
						BadgeFactory.secondaryBadge(descriptionResourcesViewModelBadges),
						BadgeFactory.tertiaryBadge(descriptionResourcesViewModelBadges)
					)
					// Each badge gives a text and an icon resource; empty texts are skipped, and
					// the order is primary, secondary, tertiary.
					for ((badgeText, badgeIconRes) in badges) {
						if (badgeText.length > 0) {
							val appendResult = spannableStringBuilder.append(badgeText)
							// Offsets come from indexOf over the whole builder. The span starts at
							// the first match of the badge text and ends one past the first match
							// of its trimmed form. Example: an empty builder and badge "A " give
							// span 0 to 1.
							val spanStart = appendResult.indexOf(badgeText)
							val spanLast = appendResult.indexOf(badgeText.trim())
							appendResult.setSpan(CenteredImageSpan(descriptionContext, badgeIconRes), spanStart, spanLast + 1, 33)
						}
					}
					spannableStringBuilder.append(viewModel.title)
				} else {
					descriptionText = ""
				}
				descriptionView.setText(descriptionText)
			}
		}
	}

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
			// Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still causes a full
			// rebind.
			dirtyFlags = 0x2L
		}

		super.requestRebind()
	}

	override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
		return false
	}

	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		// Only id 65 is accepted; a value of another type fails the cast and throws.
		if (65 == variableId) {
			setViewModel(variable as ContentListItem?)
		} else {
			return false
		}

		return true
	}

	companion object {

		/**
		 * These views get no bound values here; they are only passed to the parent constructor.
		 */
		val collectionsViewIds = SparseIntArray()

		init {
			collectionsViewIds.put(R.id.collections_item_purchased_progress, 8)
			collectionsViewIds.put(R.id.collections_item_purchased_percent, 9)
			collectionsViewIds.put(R.id.collections_item_purchased_percent_mark, 10)
			collectionsViewIds.put(R.id.collections_item_purchased, 11)
			collectionsViewIds.put(R.id.collections_item_action, 12)
			collectionsViewIds.put(R.id.collections_item_purchased_action, 13)
		}
	}
}
