/*
 * Holds typed references to the views of an app bar layout: the app bar, a circular progress
 * indicator, an included toolbar binding and a title text view. Instances come from the static
 * inflate methods, which inflate the named layout through the data binding library and cast the
 * result, so that layout must resolve to this binding type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class AppBarProgressBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CircularProgressIndicator progress;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final MaterialTextView title;

    public AppBarProgressBinding(Object _bindingComponent, View _root, AppBarLayout appBar, CircularProgressIndicator progress, ToolbarBinding toolbar, MaterialTextView title) {
        // The 1 is the number of local observable slots the base class allocates for this binding.
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.progress = progress;
        this.toolbar = toolbar;
        this.title = title;
    }

    public static AppBarProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (AppBarProgressBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.tapjoy_jp_free_coin_zone_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AppBarProgressBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent and false give a detached view, with no container to supply layout
        // parameters.
        return inflate(inflater, null, false);
    }
}
