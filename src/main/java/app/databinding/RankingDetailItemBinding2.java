/*
 * Binds a ranking or tag-detail row to a TagDetailItemUiModel: a thumbnail with a placeholder,
 * title, author and genre texts, two badge images and a subtitle that is visible only for
 * completed items. The model arrives through setVariable or setViewModel, which set a dirty bit
 * and request a rebind. executeBindings copies the model's fields into locals, defaulting them
 * when the model is null, and pushes all of them to the views in one block. The badges string
 * drives three adapters: the badge icon, the second image's visibility and the combined genre
 * text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

import app.binding2.BindingAdapters;
import images.ImageViews;
import resources.ResourceUtils;
import app.tagdetail.TagDetailItemUiModel;

public final class RankingDetailItemBinding2 extends TagDetailItemBinding  {
    /**
     * Taken from slot 2; shows the badge icon chosen from the badges string.
     */
    @NonNull
    public final AppCompatImageView mboundView1;

    /**
     * Taken from slot 3; its visibility is set from the same badges string.
     */
    @NonNull
    public final AppCompatImageView mboundView2;

    public static final SparseIntArray SPARSE_IDS = new SparseIntArray();

    public long dirtyFlags;

    static {
        // Maps the action view's id to slot 8, the last of the nine slots mapBindings fills.
        SPARSE_IDS.put(R.id.ranking_detail_item_action, 8);
    }

    public RankingDetailItemBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, SPARSE_IDS));
    }

    private RankingDetailItemBinding2(DataBindingComponent component, View view, Object[] views) {
        // The base class receives the action view, four text views and the thumbnail from their
        // slots, while the two badge images at slots 2 and 3 are kept in this class.
        super(component, view, (View) views[8], (MaterialTextView) views[5], (MaterialTextView) views[7], (MaterialTextView) views[6], (AppCompatImageView) views[1], (MaterialTextView) views[4]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        this.mboundView1 = (AppCompatImageView) views[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) views[3];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.authorText.setTag(null);
        this.thumbnail.setTag(null);
        this.genreText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a new model and bit 2 a full invalidation; mask 3 in executeBindings
            // covers both.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 65 is accepted; other ids return false without storing anything.
        if (65 != variableId) {
            return false;
        }
        setViewModel((TagDetailItemUiModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(TagDetailItemUiModel tagDetailItemUiModel) {
        this.mViewModel = tagDetailItemUiModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TagDetailItemUiModel tagDetailItemUiModel = this.mViewModel;
        long modelDirty = dirty & 3;
        int subtitleVisibility = 0;
        String badges = null;
        String title;
        String genres;
        String authors;
        int placeholderRes;
        String thumbnailUrl;
        if (modelDirty != 0) {
            boolean subtitleVisible;
            // A null model yields null texts and URL and counts as not completed, so the subtitle
            // turns INVISIBLE.
            if (tagDetailItemUiModel != null) {
                thumbnailUrl = tagDetailItemUiModel.thumbnailUrl;
                title = tagDetailItemUiModel.title;
                badges = tagDetailItemUiModel.badges;
                genres = tagDetailItemUiModel.genre;
                authors = tagDetailItemUiModel.artistsText;
                subtitleVisible = tagDetailItemUiModel.isCompleted;
            } else {
                subtitleVisible = false;
                thumbnailUrl = null;
                title = null;
                badges = null;
                genres = null;
                authors = null;
            }
            if (modelDirty != 0) {
                dirty |= subtitleVisible ? 8 : 4;
            }
            // The subtitle stays VISIBLE (0) for completed items and becomes INVISIBLE (4)
            // otherwise, keeping its space in the layout.
            if (!subtitleVisible) {
                subtitleVisibility = 4;
            }
            // The placeholder is needed only when the model changed; on the other path the whole
            // view block is skipped, so the 0 never reaches the loader.
            placeholderRes = R.drawable.comic_placeholder;
        } else {
            placeholderRes = 0;
            title = null;
            genres = null;
            authors = null;
            thumbnailUrl = null;
        }
        if ((dirty & 3) != 0) {
            BindingAdapters.setBadgeIcon(this.mboundView1, badges);
            BindingAdapters.setAdultBadgeVisibility(this.mboundView2, badges);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, avoiding needless relayout.
            TextViewBindingAdapter.setText(this.titleText, title);
            this.subtitleText.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.authorText, authors);
            AppCompatImageView thumbnailView = this.thumbnail;
            Integer placeholder = placeholderRes;
            // getDimension returns pixels as a float, and the int casts below truncate them, e.g.
            // 72.6 becomes 72.
            float width = this.thumbnail.getResources().getDimension(R.dimen.tag_detail_item_thumbnail_width);
            float height = this.thumbnail.getResources().getDimension(R.dimen.tag_detail_item_thumbnail_height);
            float radius = this.thumbnail.getResources().getDimension(R.dimen.comic_placeholder_radius);
            ImageViews.checkParameter(thumbnailView, "view");
            // A null URL skips the load, leaving the image view with whatever drawable it already
            // had; placeholder is never null here because it is boxed from an int.
            if (thumbnailUrl != null && placeholder != null) {
                // 464 is the mask of arguments left at their defaults
                ImageViews.loadImage(thumbnailView, thumbnailUrl, (int) width, (int) height, (int) radius, null, ResourceUtils.getDrawable(placeholder, thumbnailView.getContext()), null, null, 464);
            }
            // The genre text combines the badges string with the genre, and both may be null when
            // the model is null.
            BindingAdapters.setBadgesAndTitle(this.genreText, badges, genres);
        }
    }
}
