/*
 * Declares typed references for the explore_detail_item layout: a thumbnail image, title, author,
 * genre and price text, and a divider. It also declares two bindable variables, a
 * ServerEnvironment view model and a Comic, each paired with an abstract setter for the concrete
 * subclass. No observable fields are tracked at this level. Only the three-argument inflate
 * exists, so callers always choose the parent and whether to attach.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ComicInfoBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final com.google.android.material.textview.MaterialTextView authorText;
    public final com.google.android.material.textview.MaterialTextView genreText;
    public final com.google.android.material.textview.MaterialTextView priceText;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final androidx.appcompat.widget.AppCompatImageView thumbnail;
    public final android.view.View divider;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views arrive as divider, title, author, genre, thumbnail, price. The four MaterialTextView
     * arguments share a type, so swapping them compiles but shows text in the wrong view.
     */
    public ComicInfoBinding(java.lang.Object _bindingComponent,
        View _root,
        android.view.View divider,
        com.google.android.material.textview.MaterialTextView titleText,
        com.google.android.material.textview.MaterialTextView authorText,
        com.google.android.material.textview.MaterialTextView genreText,
        androidx.appcompat.widget.AppCompatImageView thumbnail,
        com.google.android.material.textview.MaterialTextView priceText
    ) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.authorText = authorText;
        this.genreText = genreText;
        this.priceText = priceText;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
    }

    public abstract void setViewModel(app.comic4.ServerEnvironment viewModel);

    // variables
    public app.comic4.ServerEnvironment viewModel;

    /**
     * The public comic field below holds the value this setter accepts; it is null until assigned.
     */
    public abstract void setComic(com.lorvarix.library.data.core.comic.Comic comic);

    public com.lorvarix.library.data.core.comic.Comic comic;

    public static ComicInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ComicInfoBinding) ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.explore_detail_item, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
