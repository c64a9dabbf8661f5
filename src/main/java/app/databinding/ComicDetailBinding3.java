/*
 * Abstract binding for the payment_method_activity layout, holding 23 views as final fields and
 * two bindable variables, comic and ranking. A caller gets an instance from inflate and sets the
 * variables through the abstract setters; a concrete binding subclass turns those values into view
 * content. The ratingView field holds the binding of an included layout instead of a view, so its
 * views are bound through that object.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import app.binding2.LocalePreferences;
import billing.PaymentViewModel;

public abstract class ComicDetailBinding3 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @Bindable
    public LocalePreferences comic;
    @Bindable
    public PaymentViewModel ranking;
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final MaterialTextView subtitleView;
    @NonNull
    public final AppCompatImageView thumbnailView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatImageView favoriteIcon;
    @NonNull
    public final AppCompatImageView shareIcon;
    @NonNull
    public final AppCompatImageView moreIcon;
    @NonNull
    public final ChipGroup tagGroup;
    @NonNull
    public final MaterialTextView rankText;
    @NonNull
    public final MaterialTextView viewCountText;
    @NonNull
    public final AppCompatImageView likeIcon;
    @NonNull
    public final AppCompatImageView commentIcon;
    @NonNull
    public final AppCompatImageView bookmarkIcon;
    @NonNull
    public final RecyclerView genreList;
    @NonNull
    public final MaterialTextView authorText;
    @NonNull
    public final MaterialTextView publisherText;
    @NonNull
    public final MaterialTextView dateText;
    @NonNull
    public final MaterialTextView priceText;
    @NonNull
    public final MaterialTextView statusText;
    /**
     * Binding of an included layout rather than a View; its views are reached through its own
     * fields.
     */
    @NonNull
    public final CoinProductBinding2 ratingView;
    @NonNull
    public final MaterialTextView descriptionText;
    @NonNull
    public final MaterialTextView footerText;
    @NonNull
    public final MaterialTextView badgeText;

    public ComicDetailBinding3(Object _bindingComponent, View _root
        , MaterialTextView titleView
        , MaterialTextView subtitleView
        , AppCompatImageView thumbnailView
        , AppCompatImageView iconView
        , AppCompatImageView favoriteIcon
        , AppCompatImageView shareIcon
        , AppCompatImageView moreIcon
        , ChipGroup tagGroup
        , MaterialTextView rankText
        , MaterialTextView viewCountText
        , AppCompatImageView likeIcon
        , AppCompatImageView commentIcon
        , AppCompatImageView bookmarkIcon
        , RecyclerView genreList
        , MaterialTextView authorText
        , MaterialTextView publisherText
        , MaterialTextView dateText
        , MaterialTextView priceText
        , MaterialTextView statusText
        , CoinProductBinding2 ratingView
        , MaterialTextView descriptionText
        , MaterialTextView footerText
        , MaterialTextView badgeText
    ) {
        // The 9 reserves nine local field slots for observable objects a subclass may watch.
        super(_bindingComponent, _root, 9);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.thumbnailView = thumbnailView;
        this.iconView = iconView;
        this.favoriteIcon = favoriteIcon;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.tagGroup = tagGroup;
        this.rankText = rankText;
        this.viewCountText = viewCountText;
        this.likeIcon = likeIcon;
        this.commentIcon = commentIcon;
        this.bookmarkIcon = bookmarkIcon;
        this.genreList = genreList;
        this.authorText = authorText;
        this.publisherText = publisherText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.ratingView = ratingView;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.badgeText = badgeText;
    }

    /**
     * Left abstract; the concrete binding decides how the value reaches the views.
     */
    public abstract void setComic(@Nullable LocalePreferences comic);

    /**
     * Same pattern as setComic, for the ranking variable.
     */
    public abstract void setRanking(@Nullable PaymentViewModel ranking);

    public static ComicDetailBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates payment_method_activity through the default DataBindingComponent; the cast
        // assumes that layout's binding is this type.
        return (ComicDetailBinding3) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.payment_method_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ComicDetailBinding3 inflate(android.view.LayoutInflater inflater) {
        // Passes no parent and false for attach, so the view comes back detached and without
        // layout params from a parent.
        return inflate(inflater, null, false);
    }
}
