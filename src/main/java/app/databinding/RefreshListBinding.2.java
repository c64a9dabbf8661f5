/*
 * Abstract binding for a pull-to-refresh list layout: a ToggleButtonBinding header, a
 * SwipeRefreshLayout and a RecyclerView, with a bindable BaseMembershipViewModel. It reserves
 * seven observable slots for change tracking and leaves setViewModel to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.membership2.BaseMembershipViewModel;

public abstract class RefreshListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final ToggleButtonBinding header;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView list;
    /**
     * Null until a view model is assigned.
     */
    @Bindable
    public BaseMembershipViewModel mViewModel;

    public RefreshListBinding(Object _bindingComponent, View _root
        , ToggleButtonBinding header
        , RecyclerView list
        , SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, 7);
        this.header = header;
        this.refreshLayout = refreshLayout;
        this.list = list;
    }
    public abstract void setViewModel(@Nullable BaseMembershipViewModel ViewModel);
}
