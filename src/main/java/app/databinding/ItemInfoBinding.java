/*
 * Abstract binding for the search_preview_tags_item layout with a ConstraintLayout, a thumbnail
 * image and two text views. It takes a GenreFilter variable through setInfo and provides inflate
 * helpers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import search.tag2.GenreFilter;

public abstract class ItemInfoBinding extends ViewDataBinding {

    public ItemInfoBinding(Object _bindingComponent, View _root
        ,@NonNull final androidx.constraintlayout.widget.ConstraintLayout root
        ,@NonNull final androidx.appcompat.widget.AppCompatImageView thumbnail
        ,@NonNull final com.google.android.material.textview.MaterialTextView titleText
        ,@NonNull final com.google.android.material.textview.MaterialTextView subtitleText
    ) {
        super(_bindingComponent, _root, 0);
        // This root field is a view passed in by the subclass. It is separate from the _root
        // argument handed to the base class.
        this.root = root;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Abstract, so the subclass decides which views show the GenreFilter and how a null value is
     * rendered.
     */
    public abstract void setInfo(@Nullable GenreFilter info);


    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnail;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    @Nullable
    public GenreFilter mInfo;

    /**
     * Returns the subclass that the runtime chooses for this layout, cast to the abstract type.
     */
    public static ItemInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ItemInfoBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.search_preview_tags_item, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above, with no parent and attachToRoot false.
     */
    public static ItemInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
