package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.explore.ExploreDetailViewModel;
import app.explore.ExploreViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * List screen with refresh, empty, error and retry views. Typed header and footer variables are
 * set by the subclass.
 */
public abstract class HeaderFooterListBinding extends ViewDataBinding {

    public static final int sdkVersion = 0;

    public final RecyclerView list;

    public final TextPairBinding emptyView;

    public final ToggleButtonBinding errorView;

    public final MaterialButton retryButton;

    public final ConstraintLayout rootLayout;

    public final SwipeRefreshLayout refreshLayout;

    public ExploreDetailViewModel headerItem;

    public ExploreViewModel footerItem;

    public HeaderFooterListBinding(View _root, ConstraintLayout rootLayout, RecyclerView list, SwipeRefreshLayout refreshLayout, MaterialButton retryButton, TextPairBinding emptyView, ToggleButtonBinding errorView, Object _bindingComponent) {
        // Nine observable local fields are tracked.
        super(_bindingComponent, _root, 9);
        this.list = list;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.retryButton = retryButton;
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setHeaderItem(ExploreDetailViewModel headerItem);

    public abstract void setFooterItem(ExploreViewModel footerItem);
}
