/*
 * Abstract binding for the coin_usage_info_settings_fragment layout. It holds a toolbar, a
 * pull-to-refresh list and an included ToggleButtonBinding, plus a bindable CoinUsageViewModel
 * that subclasses apply through setViewModel. The base class reserves seven local observable slots
 * for the subclass's expressions.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.coin.viewmodel2.CoinUsageViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ListToolbarBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @Bindable
    public CoinUsageViewModel viewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ToggleButtonBinding contentBinding;
    @NonNull
    public final MaterialToolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListToolbarBinding(final Object bindingComponent, final View root, final RecyclerView recyclerView, final SwipeRefreshLayout refreshLayout, final ToggleButtonBinding contentBinding, final MaterialToolbar toolbar) {
        super(bindingComponent, root, 7);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.contentBinding = contentBinding;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable CoinUsageViewModel viewModel);

    /** Inflates coin_usage_info_settings_fragment with the default binding component. */
    public static ListToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic inflateInternal takes its type from this method's return type, so no cast is
        // written; a binding of another type still fails with ClassCastException here. Only this
        // three-argument form exists, so callers must always pass a parent and an attach flag.
        return ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.coin_usage_info_settings_fragment, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
