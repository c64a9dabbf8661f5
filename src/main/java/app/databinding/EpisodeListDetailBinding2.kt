/*
 * Binds an EpisodeListDetailComicUIModel to an episode-list detail panel: text views for editor
 * comment, synopsis, label and publisher, a row of chips built from the tags, a thumbnail, and a
 * visibility group for each section. setComic stores the model and sets bit 0x1, invalidateAll
 * sets bit 0x2, and executeBindings works only when either bit is set, reading every field of the
 * model at once. A section hides only when its string or list is empty but not null, so a null
 * field leaves the section visible with no text. The model is not observed, so changes inside it
 * show only after setComic is called again.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.BindingAdapters
import app.tag.ChipClickListener
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R
import com.lorvarix.comics.presenter.comic.episodelist.model.EpisodeListDetailComicUIModel

/**
 * Slots 0 to 12 are the views whose tags init clears; slots 13 to 23 come from sViewsWithIds, and
 * the close button (13), two RecyclerViews (20, 23) and a Group (21) go to the parent.
 */
class EpisodeListDetailBinding2 private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>, ) : EpisodeListDetailBinding(component, view, os[0] as ConstraintLayout,
os[13] as AppCompatImageButton,
os[10] as MaterialTextView,
os[9] as Group,
os[3] as MaterialTextView,
os[2] as Group,
os[8] as MaterialTextView,
os[7] as Group,
os[20] as RecyclerView,
os[12] as Group,
os[6] as MaterialTextView,
os[4] as ConstraintLayout,
os[5] as Group,
os[23] as RecyclerView,
os[21] as Group,
os[11] as ChipGroup,
os[1] as AppCompatImageView) {
var dirtyFlags: Long = -1L

/**
 * There are no included layouts, so null is passed for the include table, with 24 slots.
 */
constructor(component: DataBindingComponent?, view: View) :
    this(component, view, ViewDataBinding.mapBindings(component, view, 24, null, sViewsWithIds))

init {
    rootLayout.tag = null
    titleView.tag = null
    titleGroup.tag = null
    subtitleView.tag = null
    subtitleGroup.tag = null
    infoView.tag = null
    infoGroup.tag = null
    episodeGroup.tag = null
    descriptionView.tag = null
    headerLayout.tag = null
    headerGroup.tag = null
    chipGroup.tag = null
    iconView.tag = null
    setRootTag(view)
    invalidateAll()
}

companion object {
    private val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
	// Each id maps to its slot in the array that mapBindings fills.
	sViewsWithIds.put(R.id.episode_list_detail_comic_info_close, 13)
	sViewsWithIds.put(R.id.episode_list_detail_comic_info_content, 14)
	sViewsWithIds.put(R.id.episode_list_detail_introduce_title, 15)
	sViewsWithIds.put(R.id.episode_list_detail_publisher_title, 16)
	sViewsWithIds.put(R.id.episode_list_detail_label_title, 17)
	sViewsWithIds.put(R.id.episode_list_detail_comment_title, 18)
	sViewsWithIds.put(R.id.episode_list_detail_other_title, 19)
	sViewsWithIds.put(R.id.episode_list_detail_other, 20)
	sViewsWithIds.put(R.id.episode_list_detail_suggestion_group, 21)
	sViewsWithIds.put(R.id.episode_list_detail_suggestion_title, 22)
	sViewsWithIds.put(R.id.episode_list_detail_suggestion, 23)
    }
}

/**
 * With no included bindings, only this binding's own bits count.
 */
override fun hasPendingBindings(): Boolean {
    synchronized(this) {
	if (dirtyFlags != 0L) {
	    return true
	}
	return false
    }
}

override fun invalidateAll() {
    synchronized(this) {
	// Assigning 0x2 is enough because every view write checks mask 0x3.
	dirtyFlags = 0x2L
    }
    requestRebind()
}

public override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int,
): Boolean {
    // The model is a plain variable, not an observable, so no field change is ever handled.
    return false
}

override fun setVariable(
    variableId: Int,
    variable: Any?,
): Boolean {
    var variableSet = true
    when (variableId) {
	17 -> {
	    setComic(variable as EpisodeListDetailComicUIModel?)
	}
	else -> {
	    variableSet = false
	}
    }
    return variableSet
}

public override fun executeBindings() {
    var dirtyFlagsTemp = synchronized(this) {
	val flags = dirtyFlags
	dirtyFlags = 0L
	flags
    }
    val comic = this.mComic
    var publisher: String? = null
    var introduction: String?
    var label: String?
    var labelEmpty: Boolean
    var comment: String?
    var commentVisibility: Int
    var thumbnailVisibility: Int
    var otherVisibility: Int
    var publisherEmpty: Boolean
    var tags: List<String>?
    var introduceVisibility: Int
    var thumbnailUrl: String?
    var labelVisibility: Int
    var publisherVisibility: Int
    // Mask 0x3 covers setComic (0x1) and invalidateAll (0x2); the branch bits ORed in below (0x4
    // and up) are not tested again in this method.
    if ((dirtyFlagsTemp and 0x3L) != 0L) {
        val thumbnailHidden: Boolean
        val others: List<*>?
        if (comic != null) {
            tags = comic.tags
            publisher = comic.publisher
            thumbnailHidden = comic.fromEpub
            thumbnailUrl = comic.thumbnailUrl
            introduction = comic.synopsis
            others = comic.relatedComics
            label = comic.label
            comment = comic.editorComment
        } else {
            // A null model clears every text and leaves thumbnailHidden false, so every section
            // stays visible with empty text while the chips hide.
            comment = null
            label = null
            others = null
            tags = null
            thumbnailUrl = null
            introduction = null
            thumbnailHidden = false
        }
        dirtyFlagsTemp = dirtyFlagsTemp or (if (thumbnailHidden) 0x8L else 0x4L)
        // Null counts as not empty: a null publisher gives false, and "" gives true.
        publisherEmpty = if (publisher != null) publisher.isEmpty() else false
        if ((dirtyFlagsTemp and 0x3L) != 0L) {
            dirtyFlagsTemp = if (publisherEmpty) {
                dirtyFlagsTemp or 0x800L or 0x8000L
            } else {
                dirtyFlagsTemp or 0x400L or 0x4000L
            }
        }
        // 8 is View.GONE and 0 is View.VISIBLE, so fromEpub true takes the thumbnail out of the
        // layout.
        thumbnailVisibility = if (thumbnailHidden) 8 else 0
        val introductionEmpty = if (introduction != null) introduction.isEmpty() else false
        if ((dirtyFlagsTemp and 0x3L) != 0L) {
            dirtyFlagsTemp = dirtyFlagsTemp or (if (introductionEmpty) 0x80L else 0x40L)
        }
        // For example, an empty relatedComics list gives 8 for the episode group, while a null
        // list gives 0.
        val othersEmpty = if (others != null) others.isEmpty() else false
        if ((dirtyFlagsTemp and 0x3L) != 0L) {
            dirtyFlagsTemp = dirtyFlagsTemp or (if (othersEmpty) 0x20000L else 0x10000L)
        }
        labelEmpty = if (label != null) label.isEmpty() else false
        if ((dirtyFlagsTemp and 0x3L) != 0L) {
            dirtyFlagsTemp = dirtyFlagsTemp or (if (labelEmpty) 0x200L else 0x100L)
        }
        val commentEmpty = if (comment != null) comment.isEmpty() else false
        if ((dirtyFlagsTemp and 0x3L) != 0L) {
            dirtyFlagsTemp = dirtyFlagsTemp or (if (commentEmpty) 0x2000L else 0x1000L)
        }
        commentVisibility = if (commentEmpty) 8 else 0
        otherVisibility = if (othersEmpty) 8 else 0
        introduceVisibility = if (introductionEmpty) 8 else 0
        labelVisibility = if (labelEmpty) 8 else 0
        publisherVisibility = if (publisherEmpty) 8 else 0
    } else {
        // With neither bit set, nothing below writes a view, so these defaults are never applied.
        publisher = null
        comment = null
        label = null
        introduction = null
        thumbnailUrl = null
        tags = null
        commentVisibility = 0
        publisherEmpty = false
        introduceVisibility = 0
        otherVisibility = 0
        labelVisibility = 0
        labelEmpty = false
        thumbnailVisibility = 0
        publisherVisibility = 0
    }
    // The publisher and label block hides only when both are empty.
    var publisherLabelVisibility = 0
    // Worked example: publisherEmpty true with labelEmpty true gives 8; publisherEmpty false
    // forces labelEmpty false here and gives 0. The label's own visibility was computed earlier,
    // so overwriting labelEmpty does not change it.
    if ((dirtyFlagsTemp and 0x3L) != 0L) {
        if (!publisherEmpty) {
            labelEmpty = false
        }
        dirtyFlagsTemp = dirtyFlagsTemp or (if (labelEmpty) 0x20L else 0x10L)
        publisherLabelVisibility = if (labelEmpty) 8 else 0
    }
    if ((dirtyFlagsTemp and 0x3L) != 0L) {
        // titleView shows the editor comment, subtitleView the synopsis, infoView the label and
        // descriptionView the publisher.
        TextViewBindingAdapter.setText(titleView, comment)
        titleGroup.visibility = commentVisibility
        TextViewBindingAdapter.setText(subtitleView, introduction)
        subtitleGroup.visibility = introduceVisibility
        TextViewBindingAdapter.setText(infoView, label)
        infoGroup.visibility = labelVisibility
        episodeGroup.visibility = otherVisibility
        TextViewBindingAdapter.setText(descriptionView, publisher)
        headerLayout.visibility = publisherLabelVisibility
        headerGroup.visibility = publisherVisibility
        val chipGroup = this.chipGroup
        // A null or empty tag list hides the group without clearing its chips. Otherwise the old
        // chips are removed first so rebinding never stacks them, and each tag gets one chip even
        // when it repeats.
        if (tags == null || tags.isEmpty()) {
            chipGroup.visibility = 8
        } else {
            chipGroup.visibility = 0
            chipGroup.removeAllViews()
            for (tag in tags) {
                val chip = LayoutInflater.from(chipGroup.context)
                    .inflate(R.layout.episode_list_detail_tag_item, chipGroup, false) as Chip
                // Each chip shows the tag with a leading # and gets a ChipClickListener that holds
                // the group and the raw tag.
                chip.text = "#$tag"
                chip.setOnClickListener(ChipClickListener(chipGroup, tag, 1))
                chipGroup.addView(chip)
            }
        }
        iconView.visibility = thumbnailVisibility
        val iconView = this.iconView
        // The URL is loaded even while the thumbnail is hidden, passed along with a placeholder
        // drawable from resources.
        BindingAdapters.setImageUrl(
            iconView,
            thumbnailUrl,
            AppCompatResources.getDrawable(iconView.context, R.drawable.comic_placeholder_scalable)
        )
    }
}

/**
 * setVariable with id 17 ends here; notifyPropertyChanged uses that same id, and requestRebind
 * schedules executeBindings.
 */
override fun setComic(comic: EpisodeListDetailComicUIModel?) {
    this.mComic = comic
    synchronized(this) {
	dirtyFlags = dirtyFlags or 0x1L
    }
    notifyPropertyChanged(17)
    super.requestRebind()
}
}
