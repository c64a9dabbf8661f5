/*
 * Binds a RankingComic row. Three setters store the ranking type (bit 0x1), the comic (0x2) and a
 * ServerEnvironment status (0x4), and invalidateAll sets 0x8. executeBindings snapshots the bits
 * and hands each view to a RankingBindings helper. The helpers are grouped by the inputs they
 * read, so a change to one input redraws only the views that depend on it.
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
import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.RankingComic;
import com.lorvarix.library.data.core.ranking.RankingType;

import app.comic4.ServerEnvironment;
import app.ranking5.RankingBindings;

public final class RankingComicItemBindingImpl2 extends RankingComicItemBinding {

    /**
     * The rank barrier and action view have no binding expressions, so they are located by id into
     * slots 12 and 13.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ranking_comic_item_rank_barrier, 12);
        sViewsWithIds.put(R.id.ranking_comic_item_action, 13);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final AppCompatImageView thumbnailView;
    @NonNull
    public final AppCompatImageView coverView;

    public RankingComicItemBindingImpl2(@NonNull DataBindingComponent component, @NonNull View root) {
        // Uses fourteen slots: 0 to 11 come from the tagged views and 12 and 13 from the id map.
        this(component, root, mapBindings(component, root, 14, null, sViewsWithIds));
    }

    private RankingComicItemBindingImpl2(DataBindingComponent component, View root, Object[] objs) {
        super(component, root,
                (View) objs[13],
                (MaterialTextView) objs[9],
                (MaterialTextView) objs[11],
                (MaterialTextView) objs[10],
                (AppCompatImageView) objs[1],
                (MaterialTextView) objs[4],
                (MaterialTextView) objs[7],
                (View) objs[5],
                (MaterialTextView) objs[6],
                (MaterialTextView) objs[8]);
        ((ConstraintLayout) objs[0]).setTag(null);
        // Slots 2 and 3 are kept in this class instead of being passed to the superclass
        // constructor.
        thumbnailView = (AppCompatImageView) objs[2];
        thumbnailView.setTag(null);
        coverView = (AppCompatImageView) objs[3];
        coverView.setTag(null);
        rankText.setTag(null);
        titleText.setTag(null);
        authorText.setTag(null);
        coverImage.setTag(null);
        genreText.setTag(null);
        ratingText.setTag(null);
        badgeView.setTag(null);
        countText.setTag(null);
        footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet;
        // Ids 77, 60 and 85 map to the three setters, and any other id returns false.
        if (77 == variableId) {
            setRankingType((RankingType) value);
            variableSet = true;
        } else if (60 == variableId) {
            setComic((RankingComic) value);
            variableSet = true;
        } else if (85 == variableId) {
            setStatus((ServerEnvironment) value);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setRankingType(@Nullable RankingType value) {
        this.rankingType = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public final void setComic(@Nullable RankingComic value) {
        this.comic = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public final void setStatus(@Nullable ServerEnvironment value) {
        this.status = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankingType rankingType = this.rankingType;
        RankingComic comic = this.comic;
        ServerEnvironment status = this.status;

        // Mask 0xa is the comic bit or a full rebind, because these seven views depend only on the
        // comic.
        if ((dirtyFlags & 0xaL) != 0) {
            RankingBindings.bindBadgeIcon(thumbnailView, comic);
            RankingBindings.bindAdultIcon(coverView, comic);
            RankingBindings.bindGenres(rankText, comic);
            RankingBindings.bindEpisodeCount(titleText, comic);
            RankingBindings.bindTitle(authorText, comic);
            RankingBindings.bindLikeCount(genreText, comic);
            RankingBindings.bindTitleBadges(footerText, comic);
        }
        // Mask 0xe adds the status bit because the thumbnail also reads the status. For example,
        // setStatus alone sets 0x4, so only this branch runs and the cover is rebound with the
        // width and height from dimension resources.
        if ((dirtyFlags & 0xeL) != 0) {
            RankingBindings.bindThumbnail(coverImage, comic, status, coverImage.getResources().getDimension(R.dimen.home_order_concept_ranking_comic_jp_thumbnail_width), coverImage.getResources().getDimension(R.dimen.home_order_concept_ranking_comic_jp_thumbnail_height));
        }
        // Mask 0xb adds the ranking-type bit for the three rank views. setRankingType alone sets
        // 0x1 and runs only this branch.
        if ((dirtyFlags & 0xbL) != 0) {
            RankingBindings.bindRankDown(ratingText, comic, rankingType);
            RankingBindings.bindRankVisibility(badgeView, comic, rankingType);
            RankingBindings.bindRankUp(countText, comic, rankingType);
        }
    }
}
