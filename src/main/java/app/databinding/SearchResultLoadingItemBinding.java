/*
 * Abstract binding base for a search result loading item. It holds a progress indicator and a
 * spacer, plus a SearchHeaderViewHolder variable that concrete subclasses set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.search5.SearchHeaderViewHolder;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorvarix.comics.R;

public abstract class SearchResultLoadingItemBinding extends ViewDataBinding {

    @NonNull
    public final CircularProgressIndicator progress;
    @NonNull
    public final View spacer;
    public SearchHeaderViewHolder viewModel;

    /**
     * Argument order is root, spacer, progress indicator, then binding component.
     */
    public SearchResultLoadingItemBinding(View view, View spacer, CircularProgressIndicator circularProgressIndicator, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.spacer = spacer;
        this.progress = circularProgressIndicator;
    }

    @Nullable
    public static SearchResultLoadingItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The parent only provides layout parameters. With attachToRoot fixed at false, the caller
        // must add the root view itself.
        return (SearchResultLoadingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_result_item_loading, parent, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable SearchHeaderViewHolder searchHeaderViewHolder);
}
