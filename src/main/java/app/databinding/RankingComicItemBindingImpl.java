/*
 * Binds one comic row of a ranking list: cover image, title, genres, counts, badges and rank
 * change indicators. The three setters store comic, rankingType or status, set a dirty bit and
 * request a rebind; invalidateAll sets the full-rebind bit. executeBindings tests the bits through
 * masks so each group of views is rebound only when an input it reads has changed, handing most
 * work to RankingBindings helpers and the cover to an image request built from status and comic.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.api.common.enums.ContentType;
import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.RankingComic;
import com.lorvarix.library.data.core.ranking.RankingType;

import app.comic4.ServerEnvironment;
import app.util.ViewExtensions;
import app.ranking5.RankingBindings;
import image.ImageRequestBuilder;
import resources.ResourceUtils;
import image.ImageScaleType;

public final class RankingComicItemBindingImpl extends RankingComicItemBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Bit 0x1 is rankingType, 0x2 comic, 0x4 status, 0x8 full rebind; -1 is replaced by the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Two image views with no field in the base class, kept here so the badge and adult icons can
     * be bound.
     */
    public final AppCompatImageView mboundView2;
    public final AppCompatImageView mboundView3;

    static {
        // Views without expressions, found by id into slots 12 and 13.
        VIEWS_WITH_IDS.put(R.id.ranking_comic_item_rank_barrier, 12);
        VIEWS_WITH_IDS.put(R.id.ranking_comic_item_action, 13);
    }

    public RankingComicItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 to 11 are bound views, 12 and 13 come from VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, VIEWS_WITH_IDS));
    }

    private RankingComicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[13]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[10]
            , (AppCompatImageView) bindings[1]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[7]
            , (View) bindings[5]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.authorText.setTag(null);
        this.badgeView.setTag(null);
        this.countText.setTag(null);
        this.coverImage.setTag(null);
        this.footerText.setTag(null);
        this.genreText.setTag(null);
        this.rankText.setTag(null);
        this.ratingText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setComic(@Nullable RankingComic Comic) {
        this.comic = Comic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 60 is the comic property id also used in setVariable.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public final void setRankingType(@Nullable RankingType RankingType) {
        this.rankingType = RankingType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankingType rankingType = this.rankingType;
        RankingComic comic = this.comic;
        ServerEnvironment status = this.status;
        // 0xb is 0x8, 0x2 and 0x1 together. The rank change views rerun when the ranking type,
        // the comic or everything changes.
        long rankingDirtyFlags = 0xbL & dirtyFlags;
        // 0xe is 0x8, 0x4 and 0x2: the cover reloads when status, the comic or everything changes,
        // not when only the ranking type does.
        long imageDirtyFlags = 0xeL & dirtyFlags;
        // 0xa is 0x8 and 0x2, so these text and icon views depend on the comic alone. For example
        // setComic sets 0x2 and runs all three blocks, while setStatus runs only the image block.
        if ((dirtyFlags & 0xaL) != 0L) {
            RankingBindings.bindBadgeIcon(mboundView2, comic);
            RankingBindings.bindAdultIcon(mboundView3, comic);
            RankingBindings.bindTitle(authorText, comic);
            RankingBindings.bindGenres(rankText, comic);
            RankingBindings.bindLikeCount(genreText, comic);
            RankingBindings.bindTitleBadges(footerText, comic);
            RankingBindings.bindEpisodeCount(this.titleText, comic);
        }
        if (imageDirtyFlags != 0L) {
            AppCompatImageView coverImage = this.coverImage;
            // Target size comes from dimension resources and is truncated to int pixels when
            // passed to loadImage.
            float width = coverImage.getResources().getDimension(R.dimen.home_order_concept_ranking_comic_thumbnail_width);
            float height = this.coverImage.getResources()
                    .getDimension(R.dimen.home_order_concept_ranking_comic_thumbnail_height);
            ImageRequestBuilder request = new ImageRequestBuilder(2);
            // status and comic must both be non-null whenever this block runs, including the pass
            // after invalidateAll; otherwise getCcdnUrl or getId throws NullPointerException.
            request.host(status.getCcdnUrl());
            // The comic's id and update time go into the image request, so the cover request is
            // keyed to both.
            ImageRequestBuilder.setComicImage(request, ContentType.COMIC, comic.getId(), null, comic.getUpdatedAt(),
                    ImageScaleType.SQUARE, null, 36);
            ViewExtensions.loadImage(coverImage, request.build(), (int) width, (int) height, 0, null,
                    ResourceUtils.getDrawable(R.drawable.comic_square_placeholder, coverImage.getContext()), null, null,
                    472);
        }
        // The rank change views read both the comic and the ranking type.
        if (rankingDirtyFlags != 0L) {
            RankingBindings.bindRankDown(ratingText, comic, rankingType);
            RankingBindings.bindRankVisibility(badgeView, comic, rankingType);
            RankingBindings.bindRankUp(countText, comic, rankingType);
        }
    }

    @Override
    public final void setStatus(@Nullable ServerEnvironment Status) {
        this.status = Status;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known id (77, 60, 85) goes to its setter and returns true; any other id returns
        // false without storing.
        if (77 == variableId) {
            setRankingType((RankingType) variable);
        }
        else if (60 == variableId) {
            setComic((RankingComic) variable);
        }
        else {
            if (85 != variableId) {
                return false;
            }
            setStatus((ServerEnvironment) variable);
        }
        return true;
    }
}
