/*
 * Binds an item layout of six image views, two text views and two plain views, and carries two
 * bindable variables, a Comic and a ServerEnvironment, whose setters are left abstract. A concrete
 * subclass implements those setters and the view updates. This class only receives the views
 * already found in the inflated layout and exposes them as final fields. Unlike most bindings
 * here, the constructor takes the root first and the binding component last.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.library.data.core.comic.Comic;

import app.comic4.ServerEnvironment;

public abstract class ComicDetailBinding4 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView thumbnail;
    @NonNull
    public final AppCompatImageView ageBadge;
    @NonNull
    public final AppCompatImageView lockIcon;
    @NonNull
    public final AppCompatImageView freeIcon;
    @NonNull
    public final AppCompatImageView menuButton;
    @NonNull
    public final AppCompatImageView shareIcon;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView priceText;
    @NonNull
    public final View divider;
    @NonNull
    public final View footer;
    @Bindable
    public ServerEnvironment mViewModel;
    @Bindable
    public Comic mComic;

    public ComicDetailBinding4(View _root, View divider, View footer, AppCompatImageView thumbnail, AppCompatImageView ageBadge, AppCompatImageView lockIcon, AppCompatImageView freeIcon, AppCompatImageView menuButton, AppCompatImageView shareIcon, MaterialTextView titleText, MaterialTextView priceText, Object _bindingComponent) {
        // Zero local observable slots, so no live data or observable field can be registered
        // against this binding.
        super(_bindingComponent, _root, 0);
        this.thumbnail = thumbnail;
        this.ageBadge = ageBadge;
        this.lockIcon = lockIcon;
        this.freeIcon = freeIcon;
        this.menuButton = menuButton;
        this.titleText = titleText;
        this.shareIcon = shareIcon;
        this.priceText = priceText;
        this.divider = divider;
        this.footer = footer;
    }

    public abstract void setComic(@Nullable Comic Comic);

    public abstract void setViewModel(@Nullable ServerEnvironment ViewModel);

    /**
     * Only the three-argument form exists here, and the cast assumes the named layout is bound by
     * this type or a subclass of it.
     */
    public static ComicDetailBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ComicDetailBinding4) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.books_item, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
