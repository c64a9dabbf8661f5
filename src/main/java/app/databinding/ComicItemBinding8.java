/*
 * Abstract data binding for a comic item layout: it holds final references to the item's views and
 * two bound variables, a Comic and a ServerEnvironment, whose setters a concrete subclass
 * implements. Passing 0 to the super constructor gives it no observable local fields to track.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.library.data.core.comic.Comic;

import app.comic4.ServerEnvironment;

public abstract class ComicItemBinding8 extends ViewDataBinding {
    public static final int NONE = 0;
    public final View container;
    public final View divider;
    public final AppCompatImageView thumbnail;
    public final AppCompatImageView badge;
    public final AppCompatImageView icon;
    public final AppCompatImageView lock;
    public final AppCompatImageView adult;
    public final MaterialTextView title;
    public final AppCompatImageView arrow;
    public final MaterialTextView author;
    public Comic comic;
    public ServerEnvironment item;

    /**
     * The argument order, with divider second and arrow ahead of title and author, is the order
     * subclasses must follow; swapping two arguments of the same type still compiles but wires the
     * wrong view.
     */
    public ComicItemBinding8(View view, View container, View divider, AppCompatImageView thumbnail, AppCompatImageView badge, AppCompatImageView icon, AppCompatImageView lock, AppCompatImageView adult, AppCompatImageView arrow, MaterialTextView title, MaterialTextView author, Object object) {
        super(object, view, 0);
        this.container = container;
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.icon = icon;
        this.lock = lock;
        this.adult = adult;
        this.title = title;
        this.arrow = arrow;
        this.author = author;
        this.divider = divider;
    }

    public abstract void setComic(Comic comic);

    public abstract void setItem(ServerEnvironment serverEnvironment);
}
