/*
 * Holds the views of the tapjoy_us_free_coin_zone_activity layout as public final fields and
 * builds the concrete binding through the data binding library. The abstract class only stores the
 * references that a concrete subclass passes to the constructor. The one-argument inflate
 * delegates to the three-argument form.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class AppBarBinding5 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final MaterialTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public AppBarBinding5(final Object bindingComponent, final View root, final AppBarLayout appBar, final CircularProgressIndicator progressIndicator, final ToolbarBinding toolbarBinding, final MaterialTextView titleText) {
        // The 1 passed up is the number of local observable slots the base class reserves for this
        // layout's binding expressions.
        super(bindingComponent, root, 1);
        this.appBar = appBar;
        this.progressIndicator = progressIndicator;
        this.toolbarBinding = toolbarBinding;
        this.titleText = titleText;
    }

    public static AppBarBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns whatever binding the default component
        // maps it to, so the cast holds only when that is a subclass of this type.
        return (AppBarBinding5) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.tapjoy_us_free_coin_zone_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AppBarBinding5 inflate(android.view.LayoutInflater inflater) {
        // With no parent and no attach, the caller must add the returned root view to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }
}
