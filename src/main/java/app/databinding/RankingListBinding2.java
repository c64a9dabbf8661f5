/*
 * Abstract binding for a ranking list fragment layout. It exposes a container, a title, a recycler
 * view and the bindings of two included layouts as public fields, plus a nullable view model
 * variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.StorefarmsViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class RankingListBinding2 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final ConstraintLayout container;
    public final MaterialTextView titleView;
    public final AgreementButtonsBinding emptyView;
    public final RecyclerView recyclerView;
    public final ComicViewerSettingsBinding loadingIndicator;

    @Nullable
    public StorefarmsViewModel selectedPage;

    public RankingListBinding2(Object _bindingComponent, View _root, ConstraintLayout container,
            RecyclerView recyclerView, AgreementButtonsBinding emptyView,
            ComicViewerSettingsBinding loadingIndicator, MaterialTextView titleView) {
        // 6 is the count of observable local fields the base class reserves for this layout.
        super(_bindingComponent, _root, 6);
        this.container = container;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.loadingIndicator = loadingIndicator;
        this.titleView = titleView;
    }

    /**
     * Takes the same view model type as selectedPage; a concrete subclass implements it.
     */
    public abstract void setPage(@Nullable StorefarmsViewModel page);

    public static RankingListBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates home_order_storefarm_fragment with the default binding component. The
        // one-argument overload passes no parent and does not attach.
        return (RankingListBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.home_order_storefarm_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RankingListBinding2 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
