/*
 * Declares an action button and a title text for a badge layout, plus nullable count and visible
 * values that a subclass stores and binds through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class CountBadgeBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

    @Nullable
    public Integer count;

    @Nullable
    public Boolean visible;

    @NonNull
    public final MaterialTextView titleText;

    public CountBadgeBinding(Object bindingComponent, View root, MaterialButton actionButton, MaterialTextView titleText) {
        // Zero observable slots: nothing in this layout is registered for change tracking.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    public abstract void setCount(@Nullable Integer count);

    public abstract void setVisible(@Nullable Boolean visible);

}
