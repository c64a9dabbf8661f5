/*
 * Abstract binding for the search_result_publishers_fragment layout. It exposes a RecyclerView, a
 * refresh layout, an empty container and two nested bindings. It takes a LiveStateViewModel and a
 * SearchPublisherSectionsViewModel through abstract setters, and the subclass registers up to
 * eight observed fields and writes to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.livedata.LiveStateViewModel;
import app.search2.SearchPublisherSectionsViewModel;

public abstract class ListBinding4 extends ViewDataBinding {

    public ListBinding4(Object _bindingComponent, View _root
        ,@NonNull final app.databinding.CountBadgeBinding header
        ,@NonNull final FrameLayout emptyContainer
        ,@NonNull final app.databinding.ToggleButtonBinding footerView
        ,@NonNull final RecyclerView recyclerView
        ,@NonNull final SwipeRefreshLayout refreshLayout
    ) {
        // Eight observable field slots are reserved for the subclass's change listeners.
        super(_bindingComponent, _root, 8);
        this.header = header;
        this.emptyContainer = emptyContainer;
        this.footerView = footerView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setListState(@Nullable LiveStateViewModel listState);

    public abstract void setPagination(@Nullable SearchPublisherSectionsViewModel pagination);


    /**
     * A nested binding, not a view, so its views are reached through its own fields.
     */
    @NonNull
    public final app.databinding.CountBadgeBinding header;
    @NonNull
    public final android.widget.FrameLayout emptyContainer;
    @NonNull
    public final app.databinding.ToggleButtonBinding footerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    /**
     * Both variable fields start as null, and this class never writes them.
     */
    @Nullable
    public LiveStateViewModel mListState;
    @Nullable
    public SearchPublisherSectionsViewModel mPagination;

    /**
     * Goes through the runtime with the default component, so the object returned is the concrete
     * subclass for this layout.
     */
    public static ListBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ListBinding4) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.search_result_publishers_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless and unattached variant.
     */
    public static ListBinding4 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
