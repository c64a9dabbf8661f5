/*
 * Abstract binding exposing five views of a layout with a title, subtitle, icon, count and an
 * action button, plus four bindable variables: two strings, a Boolean flag and a click listener.
 * Setters for all four are abstract and left to a concrete binding, and there is no inflate helper
 * here, so instances come from the binding machinery of the layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class CommentActionBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @Bindable
    public String title;
    @Bindable
    public String subtitle;
    /**
     * A boxed Boolean, so null is possible besides true and false.
     */
    @Bindable
    public Boolean flag;
    @Bindable
    public View.OnClickListener clickListener;
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final MaterialTextView subtitleView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final MaterialTextView countView;

    public CommentActionBinding(Object _bindingComponent, View _root
        , MaterialTextView titleView
        , MaterialButton actionButton
        , MaterialTextView subtitleView
        , AppCompatImageView iconView
        , MaterialTextView countView
    ) {
        // Zero local fields: none of these variables is observed for field changes.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.countView = countView;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setFlag(@Nullable Boolean flag);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setSubtitle(@Nullable String subtitle);
}
