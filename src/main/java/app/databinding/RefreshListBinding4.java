/*
 * Gives the membership settings screen typed access to its error-retry header binding, its list
 * and its swipe refresh layout. The view model is held in a bindable field that the subclass's
 * setViewModel fills. Both inflate methods resolve the concrete subclass through inflateInternal
 * with the default binding component.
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

/**
 * Base of the membership settings layout: a refreshable list with the error-retry section as its
 * header. Subclasses implement setViewModel.
 */
public abstract class RefreshListBinding4 extends ViewDataBinding {
    /**
     * The binding of the included error-retry layout, not a plain view.
     */
    @NonNull
    public final ErrorRetryBinding header;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Null until setViewModel runs in the subclass.
     */
    @Bindable
    public BaseMembershipViewModel mViewModel;

    public RefreshListBinding4(Object _bindingComponent, View _root
        , ErrorRetryBinding header
        , RecyclerView list
        , SwipeRefreshLayout refreshLayout
    ) {
        // Observed local fields of the subclass.
        super(_bindingComponent, _root, 7);
        this.header = header;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable BaseMembershipViewModel ViewModel);

    public static RefreshListBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (RefreshListBinding4) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.membership_settings_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching; the caller adds the root itself.
     */
    public static RefreshListBinding4 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
