/*
 * Abstract binding for a comic header layout. It exposes twenty-three views as public final
 * fields, assigned once in the constructor, and ten nullable variables that start null. Ten
 * abstract setters, one per variable type, are left to a concrete subclass. The subclass reads the
 * views from here and drives them from its own bind pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding2.LocalePreferences;
import app.episode.state.EpisodePurchaseUiModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import comic.purchase.PurchaseViewModelBase;

public abstract class ComicHeaderBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final View bottomDivider;
    public final MaterialTextView genreView;
    public final AppCompatImageView coverView;
    public final ConstraintLayout container;
    public final View divider;
    public final MaterialTextView footerView;
    public final MaterialTextView subtitleView;
    public final AppCompatImageView thumbnailView;
    public final MaterialTextView dateView;
    public final AppCompatImageView iconView;
    public final MaterialTextView descriptionView;
    public final AppCompatImageView arrowView;
    public final AppCompatImageView badgeView;
    public final MaterialTextView statusView;
    public final View separator;
    public final MaterialButton actionButton;
    public final MaterialTextView titleView;
    public final MaterialTextView priceView;
    public final MaterialTextView labelView;
    public final MaterialTextView authorView;
    public final MaterialTextView viewsView;
    public final MaterialTextView countView;
    public final MaterialTextView ratingView;

    /**
     * Variables held for the subclass. All may be null, and the Integer ones are boxed, so an
     * unset count, views, rank or rating stays null rather than 0.
     */
    @Nullable
    public PurchaseViewModelBase listState;
    @Nullable
    public View.OnClickListener clickListener;
    @Nullable
    public LocalePreferences banner;
    @Nullable
    public Integer count;
    @Nullable
    public Integer views;
    @Nullable
    public Integer rank;
    @Nullable
    public Integer rating;
    @Nullable
    public EpisodePurchaseUiModel menuItem;
    @Nullable
    public String subtitle;
    @Nullable
    public String title;

    /**
     * Many parameters share a type, mostly MaterialTextView, and their order differs from the
     * field order. A caller that passes views out of order would still compile but would bind the
     * wrong views.
     */
    public ComicHeaderBinding(Object _bindingComponent, View _root, MaterialTextView titleView,
            MaterialTextView subtitleView, MaterialTextView countView,
            AppCompatImageView thumbnailView, MaterialTextView statusView,
            AppCompatImageView arrowView, MaterialTextView viewsView, AppCompatImageView iconView,
            MaterialTextView ratingView, View divider, AppCompatImageView badgeView,
            View separator, ConstraintLayout container, MaterialTextView dateView,
            MaterialTextView authorView, MaterialButton actionButton, MaterialTextView genreView,
            MaterialTextView priceView, AppCompatImageView coverView, MaterialTextView labelView,
            View bottomDivider, MaterialTextView footerView, MaterialTextView descriptionView) {
        // 3 is the number of observable local fields the base class is told to track.
        super(_bindingComponent, _root, 3);
        this.countView = countView;
        this.viewsView = viewsView;
        this.ratingView = ratingView;
        this.priceView = priceView;
        this.statusView = statusView;
        this.thumbnailView = thumbnailView;
        this.bottomDivider = bottomDivider;
        this.titleView = titleView;
        this.authorView = authorView;
        this.genreView = genreView;
        this.dateView = dateView;
        this.footerView = footerView;
        this.badgeView = badgeView;
        this.coverView = coverView;
        this.descriptionView = descriptionView;
        this.separator = separator;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.divider = divider;
        this.container = container;
        this.actionButton = actionButton;
    }

    /**
     * Implemented by a concrete subclass, so code holding this abstract type can set every
     * variable without knowing which layout variant it has.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setViews(@Nullable Integer views);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setCount(@Nullable Integer count);

    public abstract void setRank(@Nullable Integer rank);

    public abstract void setRating(@Nullable Integer rating);

    /**
     * Named for item clicks but typed as a plain View.OnClickListener, the same type as the
     * clickListener field.
     */
    public abstract void setOnItemClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setBanner(@Nullable LocalePreferences banner);

    public abstract void setListState(@Nullable PurchaseViewModelBase listState);

    public abstract void setMenuItem(@Nullable EpisodePurchaseUiModel menuItem);
}
