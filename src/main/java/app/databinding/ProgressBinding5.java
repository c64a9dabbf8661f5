/*
 * Abstract binding holding an overlay view and a circular progress indicator, with a
 * RecentsErrorViewHolder variable that the subclass applies.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import recents.ui.RecentsErrorViewHolder;

public abstract class ProgressBinding5 extends ViewDataBinding {

    /**
     * The argument order differs from the other bindings here: the root comes first and the
     * binding component last, so subclasses must pass them in this order.
     */
    public ProgressBinding5(View _root, View overlay, CircularProgressIndicator progressIndicator,
            Object _bindingComponent) {
        super((java.lang.Object)_bindingComponent, _root, 0);
        this.progressIndicator = progressIndicator;
        this.overlay = overlay;
    }

    public abstract void setState(@Nullable RecentsErrorViewHolder state);


    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    @NonNull
    public final android.view.View overlay;
    @Nullable
    public RecentsErrorViewHolder mState;
}
