/*
 * Declares the view handles of a thumbnail card row (container, thumbnail, icon, badge and title)
 * and the ThumbnailCardItem it shows, leaving setItem to a concrete class. The static inflate
 * methods build it from the home_comic_scheduled_latest_item layout through the default binding
 * component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import home.feed.ThumbnailCardItem;

public abstract class ListItemBinding extends ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final View container;
    @NonNull
    public final AppCompatImageView thumbnail;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatImageView badge;
    @NonNull
    public final MaterialTextView title;
    
    @Bindable
    public ThumbnailCardItem mItem;

    static {
        NONE = 0;
    }
    
    public ListItemBinding(Object _bindingComponent, View _root, View container, AppCompatImageView thumbnail, AppCompatImageView icon, AppCompatImageView badge, MaterialTextView title) {
        // The 0 is the count of locally observed fields, so this binding registers no observable
        // values of its own.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.thumbnail = thumbnail;
        this.icon = icon;
        this.badge = badge;
        this.title = title;
    }
    
    public abstract void setItem(@Nullable ThumbnailCardItem Item);
    

    public static ListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast succeeds only if that layout's binding class is a subtype of this one.
        return (ListItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.home_comic_scheduled_latest_item, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent, so parent layout params are not applied and the view is not
        // attached.
        return inflate(inflater, null, false);
    }
}
