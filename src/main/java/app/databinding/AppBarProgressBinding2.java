/*
 * Abstract binding that holds the app bar, circular progress indicator, included toolbar binding
 * and title text of one layout, leaving the binding logic to a concrete subclass. Both inflate
 * methods build the instance through the library's inflateInternal with the default binding
 * component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class AppBarProgressBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final AppBarLayout appBar;
    public final CircularProgressIndicator progressIndicator;
    public final ToolbarBinding toolbar;
    public final MaterialTextView titleText;

    public AppBarProgressBinding2(Object _bindingComponent, View _root, AppBarLayout appBar, CircularProgressIndicator progressIndicator, ToolbarBinding toolbar, MaterialTextView titleText) {
        // The 1 makes ViewDataBinding reserve one observed local field slot, which a subclass
        // indexes from 0.
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.progressIndicator = progressIndicator;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public static AppBarProgressBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (AppBarProgressBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.tapjoy_kr_free_coin_zone_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AppBarProgressBinding2 inflate(android.view.LayoutInflater inflater) {
        // A null parent and false give a detached root view without parent layout params, so the
        // caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }
}
