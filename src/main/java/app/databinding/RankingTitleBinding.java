/*
 * Binds a ranking type, a highlighted flag and a rank to a ranking header. The flag shows or hides
 * a container, and the type together with the rank picks the subtitle text. Setters store their
 * value, set a bit and request a rebind. executeBindings takes and clears the bits under the lock
 * and updates only the views whose inputs changed. No observable fields are used.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.comics.R.id;
import com.lorvarix.library.data.core.ranking.RankingType;

import java.util.Arrays;

public final class RankingTitleBinding extends RankingListBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Id-only views in slots 3 and 4; slot 2 holds the container declared in this class.
        VIEW_IDS.put(id.ranking_comic_more, 3);
        VIEW_IDS.put(id.ranking_comic_comics, 4);
    }

    // 0x1: ranking type, 0x2: highlighted, 0x4: rank, 0x8: invalidate all
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout container;

    public RankingTitleBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private RankingTitleBinding(DataBindingComponent bindingComponent, View root, Object[] binds) {
        super(bindingComponent, root, (RecyclerView) binds[4], (MaterialTextView) binds[3],
                (MaterialTextView) binds[1]);
        ((ConstraintLayout) binds[0]).setTag(null);
        this.container = (ConstraintLayout) binds[2];
        this.container.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is covered by both masks used below, 0xd and 0xa, so a full bind updates both
            // the subtitle and the visibility.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 77, 49 and 78 are the generated ids for rankingType, highlighted and rank. Any other id
        // returns false.
        if (77 == variableId) {
            setRankingType((RankingType) variable);
        } else if (49 == variableId) {
            setHighlighted((Boolean) variable);
        } else if (78 == variableId) {
            setRank((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setRankingType(@Nullable RankingType rankingType) {
        this.mRankingType = rankingType;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public final void setHighlighted(@Nullable Boolean highlighted) {
        this.mHighlighted = highlighted;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void setRank(@Nullable Integer rank) {
        this.mRank = rank;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(78);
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
        final RankingType rankingType = mRankingType;
        final Boolean highlighted = mHighlighted;
        final Integer rank = mRank;
        int containerVisibilityViewVISIBLEViewGONE = 0;
        int safeUnboxRank = 0;
        boolean highlightedRead = false;

        // Mask 0xd covers a type change, a rank change or a full bind. A null rank unboxes to 0.
        if ((dirtyFlags & 0xdL) != 0) {
            safeUnboxRank = safeUnbox(rank);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null flag unboxes to false, so the container stays hidden until highlighted is
            // true.
            highlightedRead = safeUnbox(highlighted);
            if ((dirtyFlags & 0xaL) != 0) {
                if (highlightedRead) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            containerVisibilityViewVISIBLEViewGONE = highlightedRead ? View.VISIBLE : View.GONE;
        }
        // Only a highlighted change or a full bind touches visibility; a rank change alone does
        // not.
        if ((dirtyFlags & 0xaL) != 0) {
            this.container.setVisibility(containerVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            Intrinsics.checkNotNullParameter(this.subtitle, "view");
            // The ranking type must be set before any pass reaches this point, including the first
            // full bind. A null type makes this check throw.
            Intrinsics.checkNotNullParameter(rankingType, "value");
            switch (rankingType) {
                case Realtime:
                    this.subtitle.setText(R.string.ranking_title_realtime);
                    break;
                case New:
                    this.subtitle.setText(R.string.ranking_title_new);
                    break;
                case Event:
                    this.subtitle.setText(R.string.ranking_title_event);
                    break;
                case Book:
                    this.subtitle.setText(R.string.ranking_title_book);
                    break;
                // For example, rank 5 fills the format string with 5, while a rank of 0 or null
                // falls through to the default string.
                case Year:
                    // a rank below 1 means no year was chosen
                    if (safeUnboxRank < 1) {
                        this.subtitle.setText(R.string.ranking_title_year_default);
                    } else {
                        // The format string is read from the subtitle's own context, so that
                        // view's current resources apply.
                        String format = this.subtitle.getContext().getString(R.string.ranking_title_year_format);
                        Intrinsics.checkNotNullExpressionValue(format, "view.context.getString(R\u2026anking_title_year_format)");
                        // The copy only wraps the single argument as the varargs array.
                        String text = String.format(format, Arrays.copyOf(new Object[]{Integer.valueOf(safeUnboxRank)}, 1));
                        Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                        this.subtitle.setText(text);
                    }
                    break;
                // Any value not listed above leaves the subtitle text unchanged.
                default:
                    break;
            }
        }
    }
}
