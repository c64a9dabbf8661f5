/*
 * Abstract binding for a header row with six views and one ComicCardModel variable, which the
 * concrete subclass applies through setAuthor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.home.comic.ComicCardModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    public ItemHeaderBinding(java.lang.Object _bindingComponent, View _root, final View divider
        , final AppCompatImageView icon
        , final AppCompatImageView iconAction
        , final MaterialTextView titleText
        , final AppCompatImageView actionIcon
        , final MaterialTextView countText
    ) {
        // Zero observable fields, so the base class keeps no change listeners for this binding.
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.icon = icon;
        this.iconAction = iconAction;
        this.titleText = titleText;
        this.actionIcon = actionIcon;
        this.countText = countText;
    }

    public abstract void setAuthor(@Nullable ComicCardModel author);


    /**
     * These view fields carry no NonNull annotation, and the constructor stores whatever it is
     * given, including null.
     */
    public final View divider;
    public final AppCompatImageView icon;
    public final AppCompatImageView iconAction;
    public final MaterialTextView titleText;
    public final AppCompatImageView actionIcon;
    public final MaterialTextView countText;
    /**
     * Nothing in this class assigns it, so it stays null unless a subclass sets it.
     */
    @Nullable
    public ComicCardModel mAuthor;
}
