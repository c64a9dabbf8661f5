/*
 * Abstract binding for one ranking row. It keeps ten view references, from the thumbnail and title
 * to rank, genre, author, rating, count and date texts, plus a divider and a container. Three
 * variables, the comic, the ranking type and a ServerEnvironment object, come in through abstract
 * setters that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.comic4.ServerEnvironment;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.library.data.core.comic.RankingComic;
import com.lorvarix.library.data.core.ranking.RankingType;

public abstract class RankingItemBinding extends ViewDataBinding {
    public static final int companionId = 0;
    public static final int layoutId;
    public final View container;
    public final MaterialTextView genreView;
    public final MaterialTextView rankView;
    public final MaterialTextView authorView;
    public final MaterialTextView dateView;
    public final MaterialTextView countView;
    public final MaterialTextView ratingView;
    public final View divider;
    public final MaterialTextView titleView;
    public final AppCompatImageView thumbnailView;
    public ServerEnvironment viewModel;
    public RankingComic comic;
    public RankingType rankingType;
    
    /**
     * The parameter order differs from the field order: after the container, callers pass title,
     * rank, genre, thumbnail, author, rating, divider, count and date.
     */
    public RankingItemBinding(final Object bindingComponent, final View view, final View container, final MaterialTextView titleView, final MaterialTextView rankView, final MaterialTextView genreView, final AppCompatImageView thumbnailView, final MaterialTextView authorView, final MaterialTextView ratingView, final View divider, final MaterialTextView countView, final MaterialTextView dateView) {
        super(bindingComponent, view, 0);
        this.container = container;
        this.titleView = titleView;
        this.rankView = rankView;
        this.genreView = genreView;
        this.thumbnailView = thumbnailView;
        this.authorView = authorView;
        this.ratingView = ratingView;
        this.divider = divider;
        this.countView = countView;
        this.dateView = dateView;
    }
    
    /**
     * Each of the three setters has a matching public field, and the subclass supplies the
     * behavior.
     */
    public abstract void setComic(final RankingComic comic);
    
    public abstract void setRankingType(final RankingType rankingType);
    
    public abstract void setViewModel(final ServerEnvironment viewModel);
    
    static {
        layoutId = 0;
    }
}
