/*
 * Abstract binding for the artist_comics_item layout. It keeps that layout's seven views as final
 * fields set once in the constructor, plus two mutable slots, mComic and mViewModel, which
 * subclasses fill through setComic and setViewModel. The static inflate methods build a concrete
 * instance through ViewDataBinding.inflateInternal with the default binding component and cast the
 * result to this type.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.library.data.core.comic.Comic;

import app.comic4.ServerEnvironment;

public abstract class ComicActionBinding extends ViewDataBinding {

    public static final int sRootIndex;
    public ServerEnvironment mViewModel;
    public Comic mComic;
    public final View divider;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialTextView titleText;
    public final AppCompatImageView icon;
    public final MaterialTextView subtitleText;
    public final MaterialTextView priceText;

    static {
        sRootIndex = 0;
    }

    public ComicActionBinding(Object _bindingComponent, View _root
        , View divider
        , MaterialButton primaryButton
        , MaterialButton secondaryButton
        , MaterialTextView titleText
        , AppCompatImageView icon
        , MaterialTextView subtitleText
        , MaterialTextView priceText
    ) {
        // Zero observable local fields are reserved at this abstract level.
        super(_bindingComponent, _root, 0);
            this.divider = divider;
            this.primaryButton = primaryButton;
            this.secondaryButton = secondaryButton;
            this.titleText = titleText;
            this.icon = icon;
            this.subtitleText = subtitleText;
            this.priceText = priceText;
    }

    public abstract void setComic(Comic comic);

    public abstract void setViewModel(ServerEnvironment viewModel);

    public static ComicActionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast holds only when the binding the library builds for artist_comics_item is a
        // ComicActionBinding; otherwise it throws ClassCastException.
        return (ComicActionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.artist_comics_item, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ComicActionBinding inflate(android.view.LayoutInflater inflater) {
        // Passes a null parent and false, so the new root view is detached and the caller must add
        // it to a parent itself.
        return inflate(inflater, null, false);
    }
}
