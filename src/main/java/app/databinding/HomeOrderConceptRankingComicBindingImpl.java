/*
 * Binds one concept ranking row from a RankedComicModel. setVariable or setItemViewModel stores
 * the model, sets a dirty bit and requests a rebind. executeBindings then copies the model's
 * fields into locals and writes every bound view in one pass, with no per-field dirty tracking. A
 * null model leaves every local at its default: the rank, artist and genre texts are set to null,
 * the adult icon is made invisible and the free-episode count is hidden.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvarix.comics.BR;
import com.lorvarix.comics.R;

import app.analytics2.AppHelpers;
import app.binding3.ViewUtils;
import app.comic.display.ComicRank;
import app.comic.display.ComicThumbnail;
import app.comic.display.ComicTitle;
import app.common.CommonUtilsKt;
import app.home.order.RankedComicModel;

/**
 * Binds a RankedComicModel to a concept ranking row (home_order_concept_ranking_comics_item): the
 * thumbnail, adult and badge icons, current rank and its change, title, artists, genre and the
 * number of free episodes. Bit 0x1 marks the view model and 0x2 a full rebind.
 */
public class HomeOrderConceptRankingComicBindingImpl extends ItemLayoutBinding {
    /**
     * Maps the ids of the two views that carry no bound data to slots 11 and 12, after the root
     * and the ten bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.home_order_concept_ranking_comic_divider, 11);
        sViewsWithIds.put(R.id.home_order_concept_ranking_comic_action, 12);
    }

    /**
     * A bound view with no superclass field, kept here to receive the badge image.
     */
    private final AppCompatImageView mBoundView10;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public HomeOrderConceptRankingComicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: 0 is the root, 1 to 10 are the bound views, and 11 and 12 are the views
        // found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private HomeOrderConceptRankingComicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (View) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (View) bindings[12]
            );
        // Clearing the tags that mapBindings used to locate the bound views returns those tags to
        // normal use.
        this.thumbnailView.setTag(null);
        this.iconView.setTag(null);
        this.badgeView.setTag(null);
        this.priceView.setTag(null);
        this.overlayView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        this.mBoundView10 = (AppCompatImageView) bindings[10];
        this.mBoundView10.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone is enough, since executeBindings rewrites all views whichever bit is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // The cast fails with a ClassCastException if the value is not a RankedComicModel.
            setItemViewModel((RankedComicModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItemViewModel(RankedComicModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's viewModel property see the change before the rebind
        // runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit, model change or full rebind, runs the whole pass; with neither set, nothing
        // is written.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        RankedComicModel viewModel = mViewModel;
        ComicThumbnail thumbnail = null;
        String badges = null;
        boolean adult = false;
        ComicRank rank = null;
        ComicTitle title = null;
        String artists = null;
        String genre = null;
        int freeEpisodes = 0;
        if (viewModel != null) {
            thumbnail = viewModel.thumbnail;
            badges = viewModel.badges;
            adult = viewModel.adult;
            rank = viewModel.rank;
            title = viewModel.title;
            artists = viewModel.artists;
            genre = viewModel.genre;
            freeEpisodes = viewModel.freeEpisodes;
        }
        // INVISIBLE keeps the icon's space, as on the other home comic items.
        this.iconView.setVisibility(adult ? View.VISIBLE : View.INVISIBLE);
        AppHelpers.setBadgeImage(this.mBoundView10, badges);
        // Thumbnail size and corner radius come from dimension resources, read in pixels from the
        // view's resources on each pass.
        CommonUtilsKt.loadComicImage(this.thumbnailView, thumbnail,
                this.thumbnailView.getResources().getDimension(R.dimen.home_comic_thumbnail_width),
                this.thumbnailView.getResources().getDimension(R.dimen.home_comic_thumbnail_height),
                this.thumbnailView.getResources().getDimension(R.dimen.comic_placeholder_radius));
        // Shows the current rank as plain digits, so a current of 3 gives "3"; a null rank clears
        // the text.
        TextViewBindingAdapter.setText(this.badgeView, rank == null ? null : String.valueOf(rank.current));
        // The rank change and the unchanged marker are both derived from the whole rank object,
        // null included.
        ViewUtils.setComicRankAmount(this.priceView, rank);
        ViewUtils.setRankUnchangedVisibility(this.overlayView, rank);
        AppHelpers.setComicTitle(this.titleView, title);
        TextViewBindingAdapter.setText(this.subtitleView, artists);
        TextViewBindingAdapter.setText(this.dateView, genre);
        // The count shows only when the comic has free episodes.
        TextViewBindingAdapter.setText(this.statusView, String.valueOf(freeEpisodes));
        // Worked example: 2 writes "2" and shows the view; 0 still writes "0" but sets GONE.
        this.statusView.setVisibility(freeEpisodes > 0 ? View.VISIBLE : View.GONE);
    }
}
