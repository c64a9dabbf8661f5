/*
 * Abstract binding for a swipe-to-refresh list with two included bindings, an empty-list text pair
 * and an error toggle button, plus a bindable RankingDetailViewModelBase page model. It has no
 * inflate helper: a concrete subclass supplies the resolved views and the included bindings, and
 * implements setListModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.loader.RankingDetailViewModelBase;

public abstract class RecyclerRefreshBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final TextPairBinding emptyList;
    @NonNull
    public final ToggleButtonBinding error;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @Bindable
    public RankingDetailViewModelBase pageModel;

    /**
     * The views come first and the component last, and the order differs from the field order, so
     * argument positions must be matched by type.
     */
    public RecyclerRefreshBinding3(View localVariableBinding,
         RecyclerView list,
         SwipeRefreshLayout swipeRefresh,
        TextPairBinding emptyList,
         ToggleButtonBinding error, Object bindingComponent) {

        // Reserves eight observable local field slots for the subclass's change tracking.
        super(bindingComponent, localVariableBinding, 8);
        this.emptyList = emptyList;
        this.error = error;
        this.list = list;
        this.swipeRefresh = swipeRefresh;
    }
    public abstract void setListModel(@Nullable RankingDetailViewModelBase pageModel);

}
