/*
 * Declares the views of a tag detail list item and a TagDetailItemUiModel variable. The views are
 * a container, title, subtitle, author and genre texts, and a thumbnail image. The constructor
 * only stores the views it is given, and subclasses must implement setViewModel. mViewModel is a
 * public field with no getter in this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.tagdetail.TagDetailItemUiModel;

public abstract class TagDetailItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public TagDetailItemBinding(Object _bindingComponent, View _root
        , android.view.View container
        , com.google.android.material.textview.MaterialTextView titleText
        , com.google.android.material.textview.MaterialTextView subtitleText
        , com.google.android.material.textview.MaterialTextView authorText
        , androidx.appcompat.widget.AppCompatImageView thumbnail
        , com.google.android.material.textview.MaterialTextView genreText
    ) {
        // No local observable fields are tracked, so this layout registers no change listeners of
        // its own.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.authorText = authorText;
        this.thumbnail = thumbnail;
        this.genreText = genreText;
    }
    public abstract void setViewModel(@Nullable TagDetailItemUiModel viewModel);

    public TagDetailItemUiModel mViewModel;

    @NonNull
    public final android.view.View container;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView authorText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnail;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView genreText;
}
