/*
 * Abstract base binding for a tag detail list: a refresh layout, a recycler view, a button and two
 * included bindings, tied to a TagDetailViewModelContract. getViewModel returns the mModel field
 * as it stands, which is null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.tag.detail.TagDetailViewModelContract;

public abstract class ListRefreshBinding extends ViewDataBinding  {

    public static final int layoutId = 0;
    public TagDetailViewModelContract mModel;

    /**
     * Unlike most bindings here the component comes last, and parameters are stored under other
     * names: loadingIndicator as emptySection and retryButton as tagDetailHeader.
     */
    public ListRefreshBinding(View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , com.google.android.material.button.MaterialButton retryButton
        , TextPairBinding loadingIndicator
        , ToggleButtonBinding errorSection
        , Object _bindingComponent
    ) {
        // Ten observable local fields are reserved for a subclass to register observed values.
        super(_bindingComponent, _root, 10);
        this.emptySection = loadingIndicator;
        this.errorSection = errorSection;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tagDetailHeader = retryButton;
        this.rootLayout = rootLayout;
    }
    public final TextPairBinding emptySection;
    public final ToggleButtonBinding errorSection;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final com.google.android.material.button.MaterialButton tagDetailHeader;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public abstract void setViewModel(TagDetailViewModelContract viewModel);

    public TagDetailViewModelContract getViewModel() {
        return mModel;
    }
}
