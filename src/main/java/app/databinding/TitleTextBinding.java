/*
 * Holds a single title text view and a bindable String title whose setter a subclass implements,
 * with no local observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleTextBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView titleView;
    @Bindable
    public String mTitle;

    public TitleTextBinding(Object _bindingComponent, View _root, MaterialTextView titleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
    }
    public abstract void setTitle(@Nullable String Title);
}
