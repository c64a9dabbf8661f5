/*
 * Abstract binding for a refreshable list screen: a swipe-refresh layout around a recycler view
 * inside a container. It has two nested bindings for the toolbar and empty state, plus presenter
 * and view model slots that subclasses set and the getters expose.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.livedata.LiveStateViewModel;
import app.search13.BaseSearchArtistViewModel;

public abstract class RefreshListBinding extends ViewDataBinding {
    public static final int NONE;
    public LiveStateViewModel mPresenter;
    public BaseSearchArtistViewModel mViewModel;
    public final ErrorRetryBinding toolbar;
    public final FrameLayout container;
    public final CountBadgeBinding emptyState;
    public final RecyclerView list;
    public final SwipeRefreshLayout refreshLayout;

    static {
        NONE = 0;
    }

    public RefreshListBinding(Object _bindingComponent, View _root
        , ErrorRetryBinding toolbar
        , FrameLayout container
        , CountBadgeBinding emptyState
        , RecyclerView list
        , SwipeRefreshLayout refreshLayout
    ) {
        // 8 is the number of observable local fields this binding can track.
        super(_bindingComponent, _root, 8);
        this.toolbar = toolbar;
        this.container = container;
        this.emptyState = emptyState;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }
    public LiveStateViewModel getPresenter() {
        // Returns the stored field, which is null until something assigns it.
        return mPresenter;
    }

    public BaseSearchArtistViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPresenter(LiveStateViewModel Presenter);
    public abstract void setViewModel(BaseSearchArtistViewModel ViewModel);

    public static RefreshListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates search_result_artists_fragment with the default binding component; the cast
        // fails with ClassCastException if that layout's binding is another type.
        return (RefreshListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.search_result_artists_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RefreshListBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent and leaves the result unattached.
        return inflate(inflater, null, false);
    }
}
