/*
 * Fills one ranking list row from a RankingComic, a RankingType and a ServerEnvironment, each with
 * its own dirty bit, plus bit 3 set by invalidateAll. executeBindings takes and clears the bits
 * under the lock and calls RankingBindings helpers only for the view groups whose inputs changed.
 * No observable fields are registered, so only the setters and invalidateAll schedule rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.RankingComic;
import com.lorvarix.library.data.core.ranking.RankingType;
import app.comic4.ServerEnvironment;
import app.ranking5.RankingBindings;

public final class RankingDetailItemBinding extends RankingItemBinding {
    /**
     * Slots 12 and 13 are found by id; slot 13 is passed to the base class as its first view, and
     * slot 12 is not kept.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 is rankingType, bit 1 comic, bit 2 viewModel and bit 3 full invalidation; the field is
     * guarded by the lock on this.
     */
    public long mDirtyFlags;
    public final AppCompatImageView mboundView2;
    public final AppCompatImageView mboundView3;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ranking_detail_item_rank_barrier, 12);
        sViewsWithIds.put(R.id.ranking_detail_item_action, 13);
    }

    public RankingDetailItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills fourteen slots, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private RankingDetailItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The order of the casts fixes which slot becomes each inherited view field, so moving one
        // binds the wrong view.
        super(bindingComponent, root, (View) bindings[13], (MaterialTextView) bindings[9], (MaterialTextView) bindings[11], (MaterialTextView) bindings[10], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[4], (MaterialTextView) bindings[7], (View) bindings[5], (MaterialTextView) bindings[6], (MaterialTextView) bindings[8]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        this.authorView.setTag(null);
        this.genreView.setTag(null);
        this.thumbnailView.setTag(null);
        this.ratingView.setTag(null);
        this.rankView.setTag(null);
        this.divider.setTag(null);
        this.dateView.setTag(null);
        this.countView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final RankingType rankingType = this.rankingType;
        final RankingComic rankingComic = this.comic;
        final ServerEnvironment viewModel = this.viewModel;
        // 0xB is bits 0, 1 and 3, because the rank views depend on the comic and the ranking type.
        final long rankDirty = 0xBL & mDirtyFlags;
        // 0xE is bits 1, 2 and 3, because the thumbnail depends on the comic and the viewModel.
        final long thumbnailDirty = 0xEL & mDirtyFlags;
        // 0xA is bits 1 and 3; these views depend only on the comic.
        if ((mDirtyFlags & 0xAL) != 0L) {
            RankingBindings.bindBadgeIcon(this.mboundView2, rankingComic);
            RankingBindings.bindAdultIcon(this.mboundView3, rankingComic);
            RankingBindings.bindTitleBadges(this.titleView, rankingComic);
            RankingBindings.bindGenres(this.authorView, rankingComic);
            RankingBindings.bindTitle(this.genreView, rankingComic);
            RankingBindings.bindLikeCount(this.ratingView, rankingComic);
            RankingBindings.bindEpisodeCount(this.countView, rankingComic);
        }
        if (thumbnailDirty != 0L) {
            final AppCompatImageView thumbnailView = this.thumbnailView;
            // The thumbnail size comes from two dimension resources, read on each call.
            RankingBindings.bindThumbnail(thumbnailView, rankingComic, viewModel, thumbnailView.getResources().getDimension(R.dimen.home_order_concept_ranking_comic_detail_thumbnail_width), this.thumbnailView.getResources().getDimension(R.dimen.home_order_concept_ranking_comic_detail_thumbnail_height));
        }
        if (rankDirty != 0L) {
            RankingBindings.bindRankUp(this.rankView, rankingComic, rankingType);
            RankingBindings.bindRankVisibility(this.divider, rankingComic, rankingType);
            RankingBindings.bindRankDown(this.dateView, rankingComic, rankingType);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own mask counts, because it has no included bindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone satisfies all three masks in executeBindings.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int fieldId) {
        // Always false, because nothing is registered as an observed field.
        return false;
    }

    /**
     * Each setter stores its value, sets its bit, notifies its variable id and requests a rebind;
     * setComic uses bit 1 and id 60.
     */
    @Override
    public final void setComic(final RankingComic mComic) {
        this.comic = mComic;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * Bit 0 and id 77; this setter affects only the rank group.
     */
    @Override
    public final void setRankingType(final RankingType mRankingType) {
        this.rankingType = mRankingType;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(77);
        super.requestRebind();
    }

    /**
     * Bit 2 and id 85; this setter affects only the thumbnail.
     */
    @Override
    public final void setViewModel(final ServerEnvironment mViewModel) {
        this.viewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        // Ids 77, 60 and 85 go to their setters; any other id returns false.
        if (77 == variableId) {
            this.setRankingType((RankingType) o);
        } else if (60 == variableId) {
            this.setComic((RankingComic) o);
        } else {
            if (85 != variableId) {
                return false;
            }
            this.setViewModel((ServerEnvironment) o);
        }
        return true;
    }
}
