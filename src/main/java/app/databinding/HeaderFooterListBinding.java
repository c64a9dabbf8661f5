/*
 * Binds explore_detail_fragment: a list with pull-to-refresh, a header button, included empty and
 * error sub-bindings, and two view-model variables. The abstract setters are left to a generated
 * subclass. getHeaderItem and getFooterItem read the mheaderItem and mfooterItem fields directly,
 * so they return null until those fields are assigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.explore.ExploreDetailViewModel;
import app.explore.ExploreViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class HeaderFooterListBinding extends ViewDataBinding {

    public static final int sdkVersion = 0;

    public final RecyclerView list;

    /**
     * Included layouts are exposed as their own binding objects, so their views are reached
     * through these fields.
     */
    public final TextPairBinding emptyView;

    public final ToggleButtonBinding errorView;

    public final MaterialButton exploreDetailHeader;

    public final ConstraintLayout rootLayout;

    public final SwipeRefreshLayout refreshLayout;

    public ExploreDetailViewModel mheaderItem;

    public ExploreViewModel mfooterItem;

    public HeaderFooterListBinding(View _root, ConstraintLayout rootLayout, RecyclerView list, SwipeRefreshLayout refreshLayout, MaterialButton retryButton, TextPairBinding emptyView, ToggleButtonBinding errorView, Object _bindingComponent) {
        // Reserves nine observable-field slots for the subclass. The parameter order differs from
        // the order the fields are declared in, so callers must follow the signature, not the
        // declarations.
        super(_bindingComponent, _root, 9);
        this.list = list;
        this.emptyView = emptyView;
        this.errorView = errorView;
        // The retryButton argument is stored as exploreDetailHeader.
        this.exploreDetailHeader = retryButton;
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setHeaderItem(ExploreDetailViewModel headerItem);

    public abstract void setFooterItem(ExploreViewModel footerItem);

    public ExploreDetailViewModel getHeaderItem() {
        return mheaderItem;
    }

    public ExploreViewModel getFooterItem() {
        return mfooterItem;
    }

    /** Inflates explore_detail_fragment with the default binding component. */
    public static HeaderFooterListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.explore_detail_fragment, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
