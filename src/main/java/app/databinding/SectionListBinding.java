/*
 * Binds presents_fragment: a list inside a SwipeRefreshLayout, error and loading sub-bindings, and
 * a PresentsViewModelBase variable passed in through setSectionModel. A generated subclass
 * implements the setter and evaluates the layout's expressions against that model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.main.PresentsViewModelBase;

public abstract class SectionListBinding extends ViewDataBinding {

    public static final int sdkVersion = 0;

    public final ToggleButtonBinding errorView;

    public final ToggleButtonBinding2 loadingView;

    public final RecyclerView list;

    public final SwipeRefreshLayout refreshLayout;

    public PresentsViewModelBase sectionModel;

    public SectionListBinding(Object _bindingComponent, View _root, ToggleButtonBinding errorView, ToggleButtonBinding2 loadingView, RecyclerView list, SwipeRefreshLayout refreshLayout) {
        // Nine observable-field slots are reserved for the subclass's change listeners.
        super(_bindingComponent, _root, 9);
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setSectionModel(PresentsViewModelBase sectionModel);

    public static SectionListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component and casts the result to this binding.
        return (SectionListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.presents_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SectionListBinding inflate(android.view.LayoutInflater inflater) {
        // Same as the method above, but with no parent and no attachment.
        return inflate(inflater, null, false);
    }
}
