/*
 * Exposes the views of a comic detail row (cover, thumbnail, four icons, title and author text)
 * and holds two bound variables, a Comic and a ServerEnvironment. Subclasses fill those variables
 * through the abstract setters. Both fields are nullable, so any binding code that reads them has
 * to cope with their absence.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.library.data.core.comic.Comic;
import app.comic4.ServerEnvironment;

public abstract class ComicDetailBinding extends ViewDataBinding {

    public static final int layoutId = 0;
    public final AppCompatImageView badgeIcon;
    public final MaterialTextView authorText;

    @Nullable
    public Comic comic;

    public abstract void setComic(@Nullable Comic comic);

    public final AppCompatImageView cover;
    public final View divider;
    public final AppCompatImageView favoriteIcon;
    public final AppCompatImageView moreIcon;
    /**
     * Distinct from the binding's own root view: it takes the second constructor argument, while
     * the first goes to the superclass as the layout root.
     */
    public final View root;

    @Nullable
    public ServerEnvironment viewModel;

    public abstract void setViewModel(@Nullable ServerEnvironment viewModel);

    public final AppCompatImageView shareIcon;
    public final AppCompatImageView thumbnail;
    public final MaterialTextView titleText;

    /**
     * Zero observable slots are reserved, so the library does not track changes inside the comic
     * or view model by itself.
     */
    public ComicDetailBinding(View root, View root2, View divider, AppCompatImageView cover, AppCompatImageView thumbnail, AppCompatImageView badgeIcon, AppCompatImageView favoriteIcon, AppCompatImageView shareIcon, AppCompatImageView moreIcon, MaterialTextView titleText, MaterialTextView authorText, Object o) {
        super(o, root, 0);
        this.root = root2;
        this.cover = cover;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.authorText = authorText;
        this.badgeIcon = badgeIcon;
        this.favoriteIcon = favoriteIcon;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.divider = divider;
    }
}
