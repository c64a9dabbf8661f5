/*
 * Abstract binding for the collection_list_purchase_dialog layout that holds direct references to
 * twenty views passed in by a concrete subclass. It declares six setters whose values the subclass
 * applies to those views, and provides static inflate helpers that return the runtime's concrete
 * class. The six nullable fields near the end are there for the subclass to hold the variables it
 * receives.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding2.LocalePreferences;
import app.episode.state.EpisodePurchaseUiModel;
import comic.purchase.PurchaseViewModelBase;

public abstract class ComicInfoBinding4 extends ViewDataBinding {

    public ComicInfoBinding4(Object _bindingComponent, View _root
        ,@NonNull final com.google.android.material.textview.MaterialTextView headerTitle
        ,@NonNull final androidx.appcompat.widget.AppCompatImageView headerIcon
        ,@NonNull final com.google.android.material.textview.MaterialTextView subtitleText
        ,@NonNull final androidx.appcompat.widget.AppCompatImageView rankIcon
        ,@NonNull final com.google.android.material.textview.MaterialTextView ratingText
        ,@NonNull final com.google.android.material.textview.MaterialTextView viewCountText
        ,@NonNull final com.google.android.material.textview.MaterialTextView likeCountText
        ,@NonNull final androidx.appcompat.widget.AppCompatImageView thumbnailIcon
        ,@NonNull final com.google.android.material.textview.MaterialTextView authorText
        ,@NonNull final View divider1
        ,@NonNull final androidx.appcompat.widget.AppCompatImageView badgeIcon
        ,@NonNull final View divider2
        ,@NonNull final com.google.android.material.textview.MaterialTextView priceText
        ,@NonNull final com.google.android.material.button.MaterialButton buyButton
        ,@NonNull final com.google.android.material.textview.MaterialTextView discountText
        ,@NonNull final com.google.android.material.textview.MaterialTextView tagText
        ,@NonNull final androidx.appcompat.widget.AppCompatImageView moreIcon
        ,@NonNull final com.google.android.material.textview.MaterialTextView footerText
        ,@NonNull final View footerDivider
        ,@NonNull final com.google.android.material.textview.MaterialTextView extraText
    ) {
        // Three observable fields are tracked, so the base class reserves three change-listener
        // slots for the subclass to register.
        super(_bindingComponent, _root, 3);
        // The views arrive already resolved and are stored in final fields, so reading one never
        // repeats a view lookup.
        this.headerTitle = headerTitle;
        this.headerIcon = headerIcon;
        this.subtitleText = subtitleText;
        this.rankIcon = rankIcon;
        this.ratingText = ratingText;
        this.viewCountText = viewCountText;
        this.likeCountText = likeCountText;
        this.thumbnailIcon = thumbnailIcon;
        this.authorText = authorText;
        this.divider1 = divider1;
        this.badgeIcon = badgeIcon;
        this.divider2 = divider2;
        this.priceText = priceText;
        this.buyButton = buyButton;
        this.discountText = discountText;
        this.tagText = tagText;
        this.moreIcon = moreIcon;
        this.footerText = footerText;
        this.footerDivider = footerDivider;
        this.extraText = extraText;
    }

    /**
     * Every setter is abstract. The concrete subclass decides which views each value reaches and
     * when a rebind is requested.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setItem(@Nullable LocalePreferences item);

    public abstract void setDescription(@Nullable String description);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Takes a PurchaseViewModelBase and, like the other setters, accepts null.
     */
    public abstract void setImage(@Nullable PurchaseViewModelBase image);

    public abstract void setStatus(@Nullable EpisodePurchaseUiModel status);


    @NonNull
    public final com.google.android.material.textview.MaterialTextView headerTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView headerIcon;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rankIcon;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView ratingText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView viewCountText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView likeCountText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnailIcon;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView authorText;
    /**
     * Typed as a plain View, so only generic View properties such as visibility can be set on it.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeIcon;
    @NonNull
    public final View divider2;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView priceText;
    @NonNull
    public final com.google.android.material.button.MaterialButton buyButton;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView discountText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tagText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView moreIcon;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView footerText;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView extraText;
    /**
     * The six variable fields start as null, and nothing in this class writes them.
     */
    @Nullable
    public String title;
    @Nullable
    public String description;
    @Nullable
    public LocalePreferences item;
    @Nullable
    public PurchaseViewModelBase image;
    @Nullable
    public View.OnClickListener clickListener;
    @Nullable
    public EpisodePurchaseUiModel status;

    /**
     * Inflates the layout through the data binding runtime with the default component. The cast
     * succeeds only if the runtime's binding for that layout is this type or a subclass.
     */
    public static ComicInfoBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ComicInfoBinding4) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.collection_list_purchase_dialog, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ComicInfoBinding4 inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout params are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }
}
