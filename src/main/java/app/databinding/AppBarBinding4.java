/*
 * Abstract binding for a layout whose app bar holds an included toolbar layout, exposing the app
 * bar and the toolbar's own binding; the 1 passed up reserves one observed local field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding4 extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ToolbarBinding toolbarBinding;

    public AppBarBinding4(Object _bindingComponent, View _root
        , AppBarLayout appBar
        , ToolbarBinding toolbarBinding
    ) {
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.toolbarBinding = toolbarBinding;
    }
}
