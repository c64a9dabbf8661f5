/*
 * Inflates the labels_fragment layout and exposes its swipe-refresh container and RecyclerView,
 * along with the included bindings for the empty, error and loading states and a bindable
 * BaseArtistViewModel field. The static inflate overloads go through
 * ViewDataBinding.inflateInternal with the default binding component and cast the result to this
 * type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.artist.BaseArtistViewModel;

/**
 * Abstract holder for a refreshable list with empty-state, error-state and loading includes. The
 * subclass supplies setViewModel.
 */
public abstract class RecyclerRefreshBinding extends ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final TextPairBinding emptyState;
    @NonNull
    public final ToggleButtonBinding errorState;
    @NonNull
    public final ComicViewerSettingsBinding loadingIndicator;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    
    @Bindable
    public BaseArtistViewModel mViewModel;

    static {
        NONE = 0;
    }
    
    public RecyclerRefreshBinding(Object _bindingComponent, View _root, TextPairBinding emptyState, ToggleButtonBinding errorState, ComicViewerSettingsBinding loadingIndicator, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        // Reserves eight local field slots for observable values that the concrete binding
        // registers.
        super(_bindingComponent, _root, 8);
        this.emptyState = emptyState;
        this.errorState = errorState;
        this.loadingIndicator = loadingIndicator;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    
    public abstract void setViewModel(@Nullable BaseArtistViewModel ViewModel);
    

    public static RecyclerRefreshBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast succeeds only if the binding class of labels_fragment is a subtype of this one.
        return (RecyclerRefreshBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.labels_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerRefreshBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent, so parent layout params are not applied and the view is not
        // attached.
        return inflate(inflater, null, false);
    }
}
