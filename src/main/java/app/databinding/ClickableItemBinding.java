/*
 * Abstract binding for an item view with title, subtitle, icon and action views. A content item
 * and a click listener are handed in through the abstract setters, which a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.comics.content.ContentListItem;
import com.google.android.material.textview.MaterialTextView;

public abstract class ClickableItemBinding extends ViewDataBinding {
    public ContentListItem item;
    public View.OnClickListener clickListener;
    public static final int layoutId;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    public final AppCompatImageView iconView;
    public final MaterialTextView actionView;
    
    public ClickableItemBinding(final Object bindingComponent, final View view, final MaterialTextView titleView, final MaterialTextView subtitleView, final AppCompatImageView iconView, final MaterialTextView actionView) {
        // Passing zero local field slots means the base class observes no value for this item on
        // its own.
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.actionView = actionView;
    }
    
    public abstract void setItem(final ContentListItem item);
    
    public abstract void setClickListener(final View.OnClickListener clickListener);
    
    static {
        layoutId = 0;
    }
}
