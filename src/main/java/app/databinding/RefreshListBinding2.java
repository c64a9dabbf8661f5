/*
 * Binds the notifications screen: an app bar held as a nested ToggleButtonBinding, a
 * swipe-to-refresh layout and a recycler view. It also holds a nullable NotificationViewModel that
 * subclasses store through setViewModel. Instances come from inflating the notifications fragment
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.notification3.NotificationViewModel;

public abstract class RefreshListBinding2 extends ViewDataBinding {

    public static final int layoutId = 0;

    @Nullable
    public NotificationViewModel viewModel;

    public final ToggleButtonBinding appBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

    public RefreshListBinding2(Object o, View root, ToggleButtonBinding appBar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        // Seven observable slots are reserved so the library can track that many observable
        // sources for this layout.
        super(o, root, 7);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Inflates the notifications fragment layout with the default binding component.
     */
    public static RefreshListBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (RefreshListBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.notifications_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller attaches the root view later.
     */
    public static RefreshListBinding2 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
