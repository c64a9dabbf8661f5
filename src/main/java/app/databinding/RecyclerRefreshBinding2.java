/*
 * Abstract data binding for a refreshable list: two included bindings for empty and error states,
 * a RecyclerView, a SwipeRefreshLayout and a nullable FreePreferenceViewModel variable set by a
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.free.comics.FreePreferenceViewModel;

public abstract class RecyclerRefreshBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final TextPairBinding emptyState;
    @NonNull
    public final ToggleButtonBinding errorState;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    // variables
    @Nullable
    public FreePreferenceViewModel viewModel;

    public RecyclerRefreshBinding2(View root, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextPairBinding emptyState, ToggleButtonBinding errorState, Object bindingComponent) {
        // Reserves six local observable slots for a subclass's registrations; bindingComponent
        // comes last in the argument list but goes first to the superclass.
        super(bindingComponent, root, 6);
        this.emptyState = emptyState;
        this.errorState = errorState;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setRefreshViewModel(@Nullable FreePreferenceViewModel viewModel);

}
